/*
 * Serves two unrelated construction paths with one set of five untyped fields. The five-Provider
 * constructor fills all of them, so get() can pull an Executor, BackendRegistry, Uploader,
 * Synchronizer and ExecutionGuard and build a fresh DefaultScheduler. The rf constructor fills
 * only the first field. The chained setters o, k, a and b then fill the other four, and zzh passes
 * them into a new wf together with new zzdbw, zzfkk, zzddh and zzdzu objects.
 */
package app.scheduling;

import app.backends.BackendRegistry;
import javax.inject.Provider;
import app.jobs.Uploader;
import app.persistence.Synchronizer;
import app.synchronization.ExecutionGuard;

import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.zzcxm;
import com.google.android.gms.internal.ads.zzdbw;
import com.google.android.gms.internal.ads.zzddh;
import com.google.android.gms.internal.ads.zzddv;
import com.google.android.gms.internal.ads.zzddz;
import com.google.android.gms.internal.ads.zzdka;
import com.google.android.gms.internal.ads.zzdzu;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzfgg;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzhex;

import java.util.concurrent.Executor;

public final class DefaultScheduler_Factory implements Provider, zzcxm {
    /**
     * Final, so the constructor is the only place it is set; the other four fields stay open so
     * the setters can assign them after construction.
     */
    public final Object executorProvider;
    public Object registryProvider;
    public Object uploaderProvider;
    public Object synchronizerProvider;
    public Object guardProvider;

    public DefaultScheduler_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.executorProvider = provider;
        this.registryProvider = provider2;
        this.uploaderProvider = provider3;
        this.synchronizerProvider = provider4;
        this.guardProvider = provider5;
    }

    /**
     * Expects all five fields to hold Provider objects, and builds a new DefaultScheduler
     * on every call.
     */
    public final Object get() {
        return new DefaultScheduler((Executor) ((Provider) this.executorProvider).get(), (BackendRegistry) ((Provider) this.registryProvider).get(), (Uploader) ((Provider) this.uploaderProvider).get(), (Synchronizer) ((Provider) this.synchronizerProvider).get(), (ExecutionGuard) ((Provider) this.guardProvider).get());
    }

    public DefaultScheduler_Factory(rf rfVar) {
        this.executorProvider = rfVar;
    }

    /**
     * Each setter returns this so the calls can be chained before zzh; calling the same setter
     * again replaces the earlier value.
     */
    public final zzddv o(zzfgg zzfgg) {
        this.registryProvider = zzfgg;
        return this;
    }

    public final zzddv k(zzffh zzffh) {
        this.uploaderProvider = zzffh;
        return this;
    }

    public final zzcxm a(zzdka zzdka) {
        this.synchronizerProvider = zzdka;
        return this;
    }

    public final zzcxm b(zzddz zzddz) {
        this.guardProvider = zzddz;
        return this;
    }

    public final Object zzh() {
        // zzh passes the synchronizer and guard fields to zzhex.b with their expected classes
        // before using them; the registry and uploader fields get no such call.
        zzhex.b((zzdka) this.synchronizerProvider, zzdka.class);
        zzhex.b((zzddz) this.guardProvider, zzddz.class);
        return new wf((rf) this.executorProvider, new zzdbw(), new zzfkk(), new zzddh(), new zzdzu(), (zzdka) this.synchronizerProvider, (zzddz) this.guardProvider, (zzfgg) this.registryProvider, (zzffh) this.uploaderProvider);
    }
}

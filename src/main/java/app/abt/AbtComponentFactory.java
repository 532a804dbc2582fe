/*
 * Acts as one ComponentFactory whose id decides what create returns. Id 0 passes the container to
 * AbtRegistrar.a. Id 1 returns ExecutorsRegistrar.b.get() and does not use the container. Every
 * other id passes the container to FirebaseInstallationsRegistrar.a. The three shared constants
 * cover ids 0, 1 and 2.
 */
package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class AbtComponentFactory implements ComponentFactory {
    public static final AbtComponentFactory REGISTRAR_ABT = new AbtComponentFactory(0);
    public static final AbtComponentFactory REGISTRAR_EXECUTOR = new AbtComponentFactory(1);
    public static final AbtComponentFactory REGISTRAR_INSTALLATIONS = new AbtComponentFactory(2);
    /**
     * Set once at construction; create switches on it each time it is called.
     */
    public final int id;

    public AbtComponentFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.id) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.b.get();
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

}

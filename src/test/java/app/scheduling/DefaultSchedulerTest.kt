/*
 * Builds DefaultScheduler from its factories with simple lambdas and makes two schedule calls. For
 * a context whose backend is registered under "cct", the event that backend returns is stored, an
 * upload is asked for that context, and the callback gets null. For an unregistered name, nothing
 * more is stored or asked for, and the callback gets an IllegalArgumentException. The executor
 * runs each task on the calling thread, so every result is in place when schedule returns.
 */
package app.scheduling

import app.backends.BackendRegistry
import app.backends.TransportBackend
import javax.inject.Provider
import app.jobs.SchedulerConfig
import app.jobs.UploadScheduler
import app.persistence.Synchronizer
import app.runtime.TransportContext
import app.runtime.TransportEvent
import app.synchronization.ExecutionGuard
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultSchedulerTest {
    @Test
    fun storesTheBackendsEventThenAsksForAnUploadAndReportsAnUnknownBackend() {
        val persisted = mutableListOf<TransportEvent>()
        // Stores each persisted event in a list, ignoring the first argument.
        val store = Synchronizer { _, event -> persisted.add(event) }
        @Suppress("UNCHECKED_CAST")
        val uploader = SchedulingComponent_Factory(
            Provider { RuntimeEnvironment.getApplication() }, Provider { store },
            SchedulerConfig_Factory() as Provider<SchedulerConfig>
        ).get() as UploadScheduler
        val decorated = TransportEvent()
        // The backend returns the same object for any event, so persisted holding exactly
        // decorated proves the backend's result was stored, not the event passed in.
        val backend = TransportBackend { decorated }
        val scheduler = DefaultScheduler_Factory(
            Provider { Executor(Runnable::run) }, Provider { BackendRegistry(mapOf("cct" to backend)) },
            Provider { uploader }, Provider { store }, Provider { ExecutionGuard() }
        ).get() as DefaultScheduler
        val outcomes = mutableListOf<Exception?>()
        val cct = TransportContext("cct")

        scheduler.schedule(cct, TransportEvent()) { outcomes.add(it) }
        scheduler.schedule(TransportContext("missing"), TransportEvent()) { outcomes.add(it) }

        assertEquals(listOf(decorated), persisted)
        assertEquals(listOf(cct), uploader.scheduled)
        assertNull(outcomes[0])
        assertTrue(outcomes[1] is IllegalArgumentException)
    }
}

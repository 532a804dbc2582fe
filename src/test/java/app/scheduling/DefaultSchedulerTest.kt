package app.scheduling

import app.backends.BackendRegistry
import app.backends.TransportBackend
import app.inject.InstanceProvider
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
        val store = Synchronizer { _, event -> persisted.add(event) }
        @Suppress("UNCHECKED_CAST")
        val uploader = SchedulingComponent_Factory(
            InstanceProvider { RuntimeEnvironment.getApplication() }, InstanceProvider { store },
            SchedulerConfig_Factory() as InstanceProvider<SchedulerConfig>
        ).get() as UploadScheduler
        val decorated = TransportEvent()
        val backend = TransportBackend { decorated }
        val scheduler = DefaultScheduler_Factory(
            InstanceProvider { Executor(Runnable::run) }, InstanceProvider { BackendRegistry(mapOf("cct" to backend)) },
            InstanceProvider { uploader }, InstanceProvider { store }, InstanceProvider { ExecutionGuard() }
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

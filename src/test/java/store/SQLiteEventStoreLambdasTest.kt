/*
 * Exercises SQLiteEventStore on a Robolectric database: insert() writes rows straight into its
 * tables, and the test then reads them back through the store's own paths. The first test checks
 * how loadBatch rebuilds events from inline payloads and from chunk rows. The second passes q0_2
 * an update of retry counts, builds metrics with r0_2 through tryWithCursor, and checks the
 * dropped counts, the time window and that t0_2 empties the dropped table. The store's clock and
 * namespace come from lambdas, so the test sets the time through now.
 */
package store

import android.content.ContentValues
import app.runtime.TransportContext
import com.applovin.exoplayer2.a.q0_2
import com.applovin.exoplayer2.a.r0_2
import com.applovin.exoplayer2.a.t0_2
import com.applovin.exoplayer2.a.v0
import event.DefaultEvent
import metrics.ClientMetrics
import metrics.LogEventDropped
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import upload.Uploader

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SQLiteEventStoreLambdasTest {
    /**
     * The clock lambda reads this var on each call, so changing it moves the store's time.
     */
    private var now = 1_000L
    private val store = SQLiteEventStore(RuntimeEnvironment.getApplication(), "events.db", { now }, { "game" })

    /**
     * Puts each value by its type; any other value, including null, becomes SQL NULL. It returns
     * the new row id, which is used as event_id for chunks.
     */
    private fun insert(table: String, vararg values: Pair<String, Any?>): Long =
        store.db.insert(table, null, ContentValues().apply {
            for ((key, value) in values) when (value) {
                is String -> put(key, value); is Long -> put(key, value); is Int -> put(key, value)
                is ByteArray -> put(key, value); else -> putNull(key)
            }
        })

    @Test
    fun readsInlineAndChunkedPayloadsInChunkOrder() {
        insert("events", "context" to "cct", "transport_name" to "inline", "timestamp_ms" to 5L, "uptime_ms" to 6L,
            "payload_encoding" to "json", "payload" to byteArrayOf(1, 2), "code" to 7, "inline" to 1)
        val chunked = insert("events", "context" to "cct", "transport_name" to "chunked", "timestamp_ms" to 8L,
            "uptime_ms" to 9L, "payload_encoding" to null, "inline" to 0)
        // Chunks go in out of order (1 before 0); the expected bytes 4 then 3 show that they are
        // joined by sequence_num.
        insert("event_payloads", "sequence_num" to 1, "event_id" to chunked, "bytes" to byteArrayOf(3))
        insert("event_payloads", "sequence_num" to 0, "event_id" to chunked, "bytes" to byteArrayOf(4))

        val events = Uploader(store).eventStore.loadBatch(TransportContext("cct")).map { it.event as DefaultEvent }

        assertEquals(listOf("inline", "chunked"), events.map { it.name })
        assertArrayEquals(byteArrayOf(1, 2), events[0].payload.bytes)
        assertEquals("json", events[0].payload.encoding.name)
        assertEquals(7, events[0].code)
        assertArrayEquals(byteArrayOf(4, 3), events[1].payload.bytes)
        // A null payload_encoding is read as the store's default encoding.
        assertEquals(SQLiteEventStore.DEFAULT_ENCODING, events[1].payload.encoding)
        // No code was inserted for this row, so none comes back.
        assertNull(events[1].code)
    }

    @Test
    fun countsRetriedOutEventsIntoMetricsUntilReset() {
        // 15 attempts: the update below makes it 16, which meets the >= 16 test, so this row
        // counts as one retried-out event for logs.
        insert("events", "context" to "cct", "transport_name" to "logs", "timestamp_ms" to 1L, "uptime_ms" to 1L,
            "payload" to byteArrayOf(1), "num_attempts" to 15)
        // An existing dropped count of 2 for logs with a reason value that is expected to read
        // back as REASON_UNKNOWN.
        insert("log_event_dropped", "log_source" to "logs", "reason" to 99, "events_dropped_count" to 2L)
        val uploader = Uploader(store)
        val cct = TransportContext("cct")

        q0_2(store, "UPDATE events SET num_attempts = num_attempts + 1",
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name")
            .apply(store.db)
        // The clock moves from 1000 to 5000 before the metrics are built; the window check expects
        // these two times as its ends.
        now = 5_000L
        val metrics = SQLiteEventStore.tryWithCursor(
            store.db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null),
            r0_2(store, HashMap<String, Any>(), ClientMetrics.Builder())
        ) as ClientMetrics

        assertEquals(false, v0(uploader, cct).execute())
        val dropped = metrics.logSourceMetrics.single().logEventDropped
        // Both entries share the log source logs: the stored 2 under its reason, then the 1
        // retried-out event under MAX_RETRIES_REACHED.
        assertEquals(listOf(LogEventDropped.Reason.REASON_UNKNOWN to 2L, LogEventDropped.Reason.MAX_RETRIES_REACHED to 1L),
            dropped.map { it.reason to it.eventsDroppedCount })
        assertEquals(1_000L to 5_000L, metrics.window.startMs to metrics.window.endMs)
        assertEquals("game", metrics.appNamespace)
        // After t0_2 runs, the dropped table is expected to hold no rows.
        t0_2(uploader).execute()
        assertEquals(0L, store.db.compileStatement("SELECT COUNT(*) FROM log_event_dropped").simpleQueryForLong())
    }
}

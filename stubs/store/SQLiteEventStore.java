// Stand-in for the transport library's SQLite event store: events, payload chunks, metadata and
// dropped-event counts kept in a real SQLite database; its row readers are the lambdas in
// com.applovin.exoplayer2.a.
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.applovin.exoplayer2.a.p0_2;

import java.util.ArrayList;
import java.util.List;

import app.deferred.Provider;
import app.runtime.TransportContext;
import app.time.Clock;
import encoding.Encoding;
import metrics.LogEventDropped;

public class SQLiteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final Clock clock;
    public final Provider<String> packageName;
    private final SQLiteOpenHelper helper;

    public interface Function {
        Object apply(Object input);
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public SQLiteEventStore(Context context, String databaseName, Clock clock, Provider<String> packageName) {
        this.clock = clock;
        this.packageName = packageName;
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context TEXT NOT NULL, transport_name TEXT NOT NULL,"
                        + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB,"
                        + " code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1, num_attempts INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
                ContentValues state = new ContentValues();
                state.put("last_metrics_upload_ms", SQLiteEventStore.this.clock.getTime());
                db.insert("global_log_event_state", null, state);
            }

            // The upgrade hook has an empty body in this stub, so the tables stay exactly as
            // onCreate made them at version 1; the library's own store runs schema migrations when
            // the database version rises.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDb() {
        return helper.getWritableDatabase();
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDb();
        String[] key = {logSource, String.valueOf(reason.getNumber())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        boolean known = cursor.moveToNext();
        cursor.close();
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    public List<PersistedEvent> loadBatch(TransportContext transportContext) {
        List<PersistedEvent> events = new ArrayList<>();
        tryWithCursor(getDb().query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms",
                        "payload_encoding", "payload", "code", "inline"}, "context = ?",
                new String[] {transportContext.getBackendName()}, null, null, "_id"),
                new p0_2(this, events, transportContext));
        return events;
    }

    public Boolean hasPendingEventsFor(TransportContext transportContext) {
        return (Boolean) tryWithCursor(getDb().rawQuery("SELECT 1 FROM events WHERE context = ? LIMIT 1",
                new String[] {transportContext.getBackendName()}), cursor -> ((Cursor) cursor).moveToNext());
    }

    public void resetMetrics() {
        SQLiteDatabase db = getDb();
        db.delete("log_event_dropped", null, null);
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", new Object[] {clock.getTime()});
    }
}

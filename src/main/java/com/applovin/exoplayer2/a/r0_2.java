/*
 * Builds a ClientMetrics snapshot. It groups dropped-event rows from a cursor by log source into
 * the map in t, then adds one LogSourceMetrics per map entry to the builder in u. Next it loads a
 * TimeWindow from last_metrics_upload_ms and the current time inside a transaction, measures the
 * database size and sets the app namespace before building. invoke instead forwards n, t and u to
 * a_2.M.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import logging.Logging;

import metrics.ClientMetrics;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import store.EventStoreConfig;
import store.SQLiteEventStore;
import store.TimeWindowLoader;

public final class r0_2 implements p_2.a_2, SQLiteEventStore.Function
{
    public final Object n;
    public final Object t;
    public final Object u;
    
    public r0_2(final Object target, final Object target2, final Object target3) {
        this.n = target;
        this.t = target2;
        this.u = target3;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.M((b_2.a_2)this.n, (j_2)this.t, (m_2)this.u, (b_2)o);
    }
    
    @Override
    public final Object apply(final Object o) {
        final SQLiteEventStore store = (SQLiteEventStore)this.n;
        final Map map = (Map)this.t;
        final ClientMetrics.Builder builder = (ClientMetrics.Builder)this.u;
        final Cursor cursor = (Cursor)o;
        Objects.requireNonNull(store);
        final LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            // Rows hold the log source, reason number and dropped count in columns 0, 1 and 2.
            final String logSource = cursor.getString(0);
            final int reasonNumber = cursor.getInt(1);
            // Map the stored number to its reason, falling back to REASON_UNKNOWN
            LogEventDropped.Reason reason;
            // Each known reason is tried in turn until one matches; a number equal to CACHE_FULL's
            // passes the first two checks and stops at the third. Unmatched numbers are logged and
            // treated as REASON_UNKNOWN.
            if (reasonNumber != unknownReason.getNumber()) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                if (reasonNumber != reason.getNumber()) {
                    reason = LogEventDropped.Reason.CACHE_FULL;
                    if (reasonNumber != reason.getNumber()) {
                        reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        if (reasonNumber != reason.getNumber()) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                            if (reasonNumber != reason.getNumber()) {
                                reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                if (reasonNumber != reason.getNumber()) {
                                    reason = LogEventDropped.Reason.SERVER_ERROR;
                                    if (reasonNumber != reason.getNumber()) {
                                        Logging.debug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonNumber));
                                        reason = unknownReason;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else {
                reason = unknownReason;
            }
            final long count = cursor.getLong(2);
            // The first row for a source creates its list, and later rows for it append, so one
            // source can hold several reasons.
            if (!map.containsKey(logSource)) {
                map.put(logSource, new ArrayList<>());
            }
            ((List)map.get(logSource)).add(new LogEventDropped(count, reason));
        }
        // Every map entry is added, including any the map held before this call. Each list is
        // wrapped by Collections.unmodifiableList, a read-only view rather than a copy.
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final String key = (String)entry.getKey();
            final List value = (List)entry.getValue();
            final LogSourceMetrics sourceMetrics = new LogSourceMetrics(key, Collections.unmodifiableList(value));
            builder.sourceMetrics.add(sourceMetrics);
        }
        final long now = store.clock.getTime();
        final SQLiteDatabase database = store.getDb();
        // endTransaction runs in finally, so a failing query still ends the transaction; without
        // setTransactionSuccessful, that transaction is rolled back.
        database.beginTransaction();
        final TimeWindow window;
        try {
            window = (TimeWindow)SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new TimeWindowLoader(now));
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
        builder.window = window;
        // Used bytes are page_size times page_count: 4096-byte pages and 250 pages give 1024000
        // bytes.
        final long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        final long usedBytes = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The limit is always EventStoreConfig.DEFAULT.maxStorageSize.
        final long maxBytes = EventStoreConfig.DEFAULT.maxStorageSize;
        final StorageMetrics storageMetrics = new StorageMetrics(usedBytes, maxBytes);
        builder.globalMetrics = new GlobalMetrics(storageMetrics);
        builder.appNamespace = store.packageName.get();
        // The result takes the builder's fields; its source metrics list is again an unmodifiable
        // view backed by the builder's list.
        return new ClientMetrics(builder.window, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.appNamespace);
    }
}

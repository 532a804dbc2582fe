/*
 * Reads rows from a cursor and records each one on the event store in n as dropped with reason
 * MESSAGE_TOO_OLD. invoke instead forwards n to a_2.Q.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.l.p_2;

import java.util.Objects;

import metrics.LogEventDropped;

import store.SQLiteEventStore;

public final class o0_2 implements p_2.a_2, SQLiteEventStore.Function
{
    public final Object n;
    
    public o0_2(final Object target) {
        this.n = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.Q((b_2.a_2)this.n, (b_2)o);
    }
    
    @Override
    public final Object apply(final Object o) {
        final SQLiteEventStore store = (SQLiteEventStore)this.n;
        final Cursor cursor = (Cursor)o;
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            // Column 0 is the dropped count and column 1 the log source; an empty cursor records
            // nothing.
            final int count = cursor.getInt(0);
            final String logSource = cursor.getString(1);
            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
        }
        // Results go to the store, so null is returned.
        return null;
    }
}

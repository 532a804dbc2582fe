// Stand-in for the event store's merged row reader (as the AppLovin build named it) that counts
// the events removed after too many attempts: rows of count and log source.
package com.applovin.exoplayer2.i;

import android.database.Cursor;

import metrics.LogEventDropped;
import store.SQLiteEventStore;

public final class n_2 implements SQLiteEventStore.Function {
    private final SQLiteEventStore store;

    public n_2(SQLiteEventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}

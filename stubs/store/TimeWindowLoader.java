// Stand-in for the transport library's reader of the metrics window: from the last upload to now.
package store;

import android.database.Cursor;

import metrics.TimeWindow;

public final class TimeWindowLoader implements SQLiteEventStore.Function {
    private final long now;

    public TimeWindowLoader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}

package androidx.activity.result;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import store.SQLiteEventStore;

/**
 * Shrunk-name row reader: joins the payload chunks of one event, in the order the query gives
 * them, into one byte array.
 */
public final class c_2 implements SQLiteEventStore.Function {
    public static final c_2 n = new c_2();

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}

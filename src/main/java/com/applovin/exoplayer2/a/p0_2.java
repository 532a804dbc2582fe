/*
 * Turns each row of an events cursor into a PersistedEvent and appends it to the caller's list,
 * tagging every event with the same TransportContext. A flag column decides whether the payload
 * comes from the row itself or from event_payloads. invoke instead forwards n, t and u to a_2.O.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import androidx.activity.result.c_2;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.p_2;

import encoding.Encoding;

import event.DefaultEvent;
import event.EncodedPayload;
import event.Event;
import app.runtime.TransportContext;

import java.util.List;
import java.util.Objects;

import store.PersistedEvent;
import store.SQLiteEventStore;

public final class p0_2 implements p_2.a_2, SQLiteEventStore.Function
{
    public final Object n;
    public final Object t;
    public final Object u;
    
    public p0_2(final Object target, final Object target2, final Object target3) {
        this.n = target;
        this.t = target2;
        this.u = target3;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.O((b_2.a_2)this.n, (ad_2)this.t, (com.applovin.exoplayer2.j.h_2)this.u, (b_2)o);
    }
    
    @Override
    public final Object apply(final Object o) {
        final SQLiteEventStore store = (SQLiteEventStore)this.n;
        final List list = (List)this.t;
        final TransportContext context = (TransportContext)this.u;
        final Cursor cursor = (Cursor)o;
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            // Columns: 0 id, 1 name, 2 event millis, 3 uptime millis, 4 encoding name, 5 inline
            // bytes, 6 optional code, 7 inline flag.
            final long eventId = cursor.getLong(0);
            // Inline payloads are stored in the events row, others in event_payloads
            final boolean inline = cursor.getInt(7) != 0;
            final Event.Builder builder = Event.builder();
            builder.setName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                final String encodingName = cursor.getString(4);
                // A null encoding name falls back to SQLiteEventStore.DEFAULT_ENCODING, and the
                // inline blob is used as is.
                final EncodedPayload payload = new EncodedPayload(
                        encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                        cursor.getBlob(5));
                ((DefaultEvent.Builder)builder).payload = payload;
            }
            else {
                final String encodingName = cursor.getString(4);
                // Out-of-row bytes need one extra query per event on event_payloads, ordered by
                // sequence_num; c_2.n turns that cursor into the byte array.
                final EncodedPayload payload = new EncodedPayload(
                        encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                        (byte[])SQLiteEventStore.tryWithCursor(store.getDb().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(eventId) }, (String)null, (String)null, "sequence_num"), c_2.n));
                ((DefaultEvent.Builder)builder).payload = payload;
            }
            // Code stays unset when column 6 is NULL, so a stored 0 and a missing code stay
            // distinct.
            if (!cursor.isNull(6)) {
                ((DefaultEvent.Builder)builder).code = cursor.getInt(6);
            }
            final Event event = builder.build();
            // The list is filled in place, and the method returns null.
            list.add(new PersistedEvent(eventId, context, event));
        }
        return null;
    }
}

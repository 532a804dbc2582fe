/*
 * Groups metadata rows from a cursor into a caller-supplied map keyed by event id. The same
 * instance can instead forward invoke to a_2.m, or a finished remote config update to AFb1rSDK.e.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.l.p_2;
import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFf1aSDK;
import com.appsflyer.internal.AFf1bSDK;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import store.SQLiteEventStore;

public final class g0_2 implements p_2.a_2, AFf1bSDK, SQLiteEventStore.Function
{
    public final Object n;
    
    public g0_2(final Object target) {
        this.n = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.m((b_2.a_2)this.n, (b_2)o);
    }
    
    @Override
    public final void onRemoteConfigUpdateFinished(final AFf1aSDK update) {
        AFb1rSDK.e((AFb1rSDK)this.n, update);
    }
    
    @Override
    public final Object apply(final Object o) {
        // The map is filled in place and must accept Long keys, since eventId is boxed before get
        // and put.
        final Map metadataByEvent = (Map)this.n;
        final Cursor cursor = (Cursor)o;
        // Group the metadata rows by their event id
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            Set set = (Set)metadataByEvent.get(eventId);
            // Example: rows (5,a,x), (5,b,y), (7,c,z) give key 5 a set holding two Metadata values
            // and key 7 a set holding one.
            if (set == null) {
                set = new HashSet<>();
                metadataByEvent.put(eventId, set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // All output goes into the map, so the result is always null.
        return null;
    }
}

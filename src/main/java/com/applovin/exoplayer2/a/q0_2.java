/*
 * Runs one cleanup pass inside a given database: it executes statementSql, feeds the rows of
 * querySql to n_2 with the store, then deletes events with 16 or more attempts. invoke instead
 * forwards n, t and u to a_2.K.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.i.n_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.Objects;

import store.SQLiteEventStore;

public final class q0_2 implements p_2.a_2, SQLiteEventStore.Function
{
    public final Object n;
    public final Object t;
    public final Object u;
    
    public q0_2(final Object target, final Object target2, final Object target3) {
        this.n = target;
        this.t = target2;
        this.u = target3;
    }
    
    @Override
    public final void invoke(final Object o) {
        a_2.K((b_2.a_2)this.n, (j_2)this.t, (m_2)this.u, (b_2)o);
    }
    
    @Override
    public final Object apply(final Object o) {
        final SQLiteEventStore store = (SQLiteEventStore)this.n;
        final String statementSql = (String)this.t;
        final String querySql = (String)this.u;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        Objects.requireNonNull(store);
        sqLiteDatabase.compileStatement(statementSql).execute();
        // The query runs after the statement, so it sees that statement's changes. It also runs
        // before the delete, so rows about to be removed are still visible.
        SQLiteEventStore.tryWithCursor(sqLiteDatabase.rawQuery(querySql, (String[])null), new n_2(store));
        // An event at num_attempts 16 is deleted; one at 15 stays.
        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}

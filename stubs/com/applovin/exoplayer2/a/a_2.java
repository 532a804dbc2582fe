// Stand-in for ExoPlayer's AnalyticsCollector (shrunk name a_2): each static method hands one
// event, with its time and values, to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.j.h_2;

/**
 * Every method here calls the single varargs b_2.a, so a listener cannot tell, for example, J from
 * c0 or m; ExoPlayer's collector calls a separate AnalyticsListener method for each event.
 */
public final class a_2 {
    private a_2() {
    }

    public static void J(b_2.a_2 time, b_2 listener) { listener.a(time); }

    public static void c0(b_2.a_2 time, b_2 listener) { listener.a(time); }

    public static void g0(b_2.a_2 time, ak parameters, b_2 listener) { listener.a(time, parameters); }

    public static void W(b_2.a_2 time, ac_2 item, b_2 listener) { listener.a(time, item); }

    public static void m(b_2.a_2 time, b_2 listener) { listener.a(time); }

    public static void p(b_2.a_2 time, Exception error, b_2 listener) { listener.a(time, error); }

    public static void U(b_2.a_2 time, Exception error, b_2 listener) { listener.a(time, error); }

    public static void S(b_2.a_2 time, e_2 counters, b_2 listener) { listener.a(time, counters); }

    public static void t(b_2.a_2 time, e_2 counters, b_2 listener) { listener.a(time, counters); }

    public static void j0(b_2.a_2 time, e_2 counters, b_2 listener) { listener.a(time, counters); }

    public static void h0(b_2.a_2 time, m_2 load, b_2 listener) { listener.a(time, load); }

    public static void Q(b_2.a_2 time, b_2 listener) { listener.a(time); }

    public static void O(b_2.a_2 time, ad_2 groups, h_2 selections, b_2 listener) { listener.a(time, groups, selections); }

    public static void K(b_2.a_2 time, j_2 info, m_2 load, b_2 listener) { listener.a(time, info, load); }

    public static void M(b_2.a_2 time, j_2 info, m_2 load, b_2 listener) { listener.a(time, info, load); }

    public static void r(b_2.a_2 time, b_2 listener) { listener.a(time); }
}

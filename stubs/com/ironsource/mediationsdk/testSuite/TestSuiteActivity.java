// Stand-in for ironSource's test suite activity: a container (n) and a web view wrapper (t).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.kc_2;

public class TestSuiteActivity extends Activity {
    public static final Object v = new Object();

    public ViewGroup n;
    public kc_2 t;

    public ViewGroup.LayoutParams a() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

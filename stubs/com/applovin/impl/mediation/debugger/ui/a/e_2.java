// Stand-in for AppLovin's mediation debugger dialog (shrunk name ui.a.e_2): either button closes it.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }

    public static void a(e_2 dialog, View view) {
        dialog.dismiss();
    }

    public static void b(e_2 dialog, View view) {
        dialog.dismiss();
    }
}

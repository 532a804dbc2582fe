/*
 * Dismisses the given RemoveAdFailedDialog on any click.
 */
package app.ads.dialog

import android.view.View

class DismissClickListener(
    private val dialog: RemoveAdFailedDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

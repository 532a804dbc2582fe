/*
 * Closes the given AdsDialog, then passes its adsType to its listener, if one is set.
 */
package app.ads.dialog

import android.view.View

class ChoiceYesListener(val data:AdsDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        data.dismiss()
        data.listener?.onAdsTypeChanged(data.adsType)
    }
}

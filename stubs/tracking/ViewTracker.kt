// Stand-in for the view tracker that scans an activity's views: holds the activity weakly.
package tracking

import android.app.Activity
import java.lang.ref.WeakReference

class ViewTracker(activity: Activity) {
    val activityReference: WeakReference<Activity> = WeakReference(activity)

    companion object
}

/*
 * Shows a gift box dialog whose content is rebuilt from JSON saved in preferences each time it is
 * configured. configure reads the saved ClubVideoGiftData and resets it to unopened once its
 * refresh period has passed. For an unopened box it draws up to three tool gifts by level, one of
 * which may be free. setUpContent lays the gifts out in one grid row and bindListeners wires taps:
 * the first tap only opens the box, and later taps claim a gift either at once or after a rewarded
 * ad, with claimGift raising the matching tool count. Every state change is written back to the
 * same "club_gift_data" key, so it carries over to the next opening.
 */
package app.ads.dialog

import club.peldetra.adapter.GiftAdapter
import app.ads.RewardedManager
import android.app.Activity
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftData
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftDetail
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.GiftDialogBinding
import ads2.RewardVideoAdManager
import util.RandomUtil
import callback.ItemSelectListener
import java.util.Collections

/**
 * adCount is compared with the ad-type limit to choose which rewarded ad manager serves a paid
 * gift; levelData supplies the refresh period and level decides which tools can appear.
 */
class GiftDialog(
    activity: Activity,
    private val level: Int,
    private val levelData: ClubGameLevelData?,
    private val adType: ClubAdTypeData?,
    var adCount: Int
) : BaseDialog<ViewBinding>(activity) {

    companion object {
        const val DEFAULT_TOOL_INDEX = 0
    }

    private var giftAdapter: GiftAdapter? = null
    /**
     * Persisted box state: open status, last open time and the gift list. It is null until
     * configure runs and is serialised whole on every change.
     */
    private var giftData: ClubVideoGiftData? = null

    override fun configure() {
        val prefsStore = PrefsStore.instance
        prefsStore.getInt("club_last_play_level", 1)
        val giftList = ArrayList<ClubVideoGiftDetail>()
        // Empty or missing JSON means no box was saved, so a fresh unopened record is made;
        // otherwise the saved gifts, status and time are kept.
        val dataStr = prefsStore.getString("club_gift_data", null)
        if (!TextUtils.isEmpty(dataStr)) {
            giftData = Gson().fromJson(dataStr, ClubVideoGiftData::class.java)
            val currentTime: Long = System.currentTimeMillis()
            // The box becomes unopened again once more than the refresh period has passed since it
            // was last opened. With no level setting the period is one day, so a box opened 25
            // hours ago resets. A null lastOpenTime counts as 0, so such a record always counts as
            // expired.
            if (currentTime - (giftData?.lastOpenTime ?: 0L) > (levelData?.giftRefreshTime ?: DateUtils.DAY_IN_MILLIS)) {
                if (giftData != null) {
                    giftData?.status = "club_gift_status_no_open"
                }
            }
        } else {
            giftData = ClubVideoGiftData(levelData?.giftRefreshTime, null, "club_gift_status_no_open", null)
            giftData?.giftData?.let { giftList.addAll(it) }
        }
        
        // Only an unopened box gets a new draw; an opened box keeps its saved list, so claimed
        // gifts stay marked. Auto-clear is always offered, refresh from level 4 and put-back from
        // level 6, each as one unit obtained by rewarded ad.
        if (giftData?.status == "club_gift_status_no_open") {
            giftList.add(
                ClubVideoGiftDetail(
                    "club_auto_clear_tool_type",
                    "club_gift_obtain_status_no_receive",
                    1,
                    "club_gift_obtain_method_reward_ad"
                )
            )
            
            if (level >= 4) {
                giftList.add(
                    ClubVideoGiftDetail(
                        "club_refresh_tool_type",
                        "club_gift_obtain_status_no_receive",
                        1,
                        "club_gift_obtain_method_reward_ad"
                    )
                )
            }
            
            if (level >= 6) {
                giftList.add(
                    ClubVideoGiftDetail(
                        "club_put_back_tool_type",
                        "club_gift_obtain_status_no_receive",
                        1,
                        "club_gift_obtain_method_reward_ad"
                    )
                )
            }

            // Keep at most three gifts, dropping random ones.
            if (giftList.size > 3) {
                // removeSize is size minus 4 and the inclusive loop runs removeSize + 1 times, so
                // exactly size minus 3 entries go: from 5 gifts removeSize is 1, two are removed
                // and 3 remain.
                val removeSize = giftList.size - 3 - 1
                for (i in 0..removeSize) {
                    val randomIndex = RandomUtil.random.nextInt(giftList.size)
                    giftList.removeAt(randomIndex)
                }
            }

            // One random gift can be claimed without watching an ad.
            if (giftList.size >= 3) {
                // A list of three or two gifts gets one free entry, picked at random among them. A
                // single gift, as below level 4, stays ad-only. The shuffle that follows moves the
                // free one to a random slot.
                giftList[RandomUtil.random.nextInt(3)].obtainMethod = "club_gift_obtain_method_free"
            } else if (giftList.size >= 2) {
                giftList[RandomUtil.random.nextInt(2)].obtainMethod = "club_gift_obtain_method_free"
            }
            
            Collections.shuffle(giftList)
            // Assigning here replaces any saved list, which is why it happens only for an unopened
            // box.
            giftData?.giftData = giftList
        }
    }

    override fun bindListeners() {
        (binding as GiftDialogBinding?)?.closeImg?.setOnClickListener { v: View -> dismiss() }
        // The listener is attached only if giftAdapter already exists, and setUpContent is what
        // creates it. The first tap on an unopened box opens it, saves the open time and claims
        // nothing. After that, a free gift is claimed directly and any other gift needs a rewarded
        // ad.
        giftAdapter?.listener = ItemSelectListener { index: Int ->
            giftData?.giftData?.get(index)?.let { giftDetail ->
                if (giftData?.status == "club_gift_status_no_open") {
                    giftData?.lastOpenTime = System.currentTimeMillis()
                    giftData?.status = "club_gift_status_has_open"
                    PrefsStore.instance.putValue("club_gift_data", Gson().toJson(giftData), false)
                    refreshVisibility()
                    giftAdapter?.notifyDataSetChanged()
                } else if (giftDetail.obtainMethod == "club_gift_obtain_method_free") {
                    claimGift(giftDetail, giftDetail.obtainMethod)
                } else {
                    val obtainMethod: String? = giftDetail.obtainMethod
                    // The first ad manager is used unless the country ad type is 1 or adCount
                    // exceeds the allowed count, which is 3 by default. For example, with adCount
                    // 4 and no limit set, the second manager shows the ad. Both callbacks receive
                    // the gift and its obtain method.
                    if (adType?.countryAdType != 1 && adCount <= (adType?.admobCount ?: 3)) {
                        RewardedManager.getInstance().showAd(
                            activity,
                            true,
                            AdMobGiftRewardCallback(this, giftDetail, obtainMethod)
                        )
                    } else {
                        RewardVideoAdManager.getInstance(activity).show(
                            activity,
                            TopOnGiftRewardCallback(this, giftDetail, obtainMethod)
                        )
                    }
                }
            }
        }
    }

    override fun setUpContent() {
        refreshVisibility()
        (binding as GiftDialogBinding?)?.giftRv?.setLayoutManager(
            GridLayoutManager(activity, giftData?.giftData?.size ?: 1)
        )
        giftAdapter = GiftAdapter(activity, giftData)
        (binding as GiftDialogBinding?)?.giftRv?.setAdapter(giftAdapter)
    }

    // Inflates the layout and binds its views; fails with the id of the first missing view.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.club_video_gift_dialog_layout, null, false)
        // missingId is moved forward before each lookup so the exception names the view that was
        // not found. imageView2 and textView3 must exist but are not kept in the binding.
        var missingId = R.id.bg_img
        val bgImg = ViewBindings.findChildViewById<View>(view, R.id.bg_img)
        if (bgImg != null) {
            missingId = R.id.close_img
            val closeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.close_img)
            if (closeImg != null) {
                missingId = R.id.gift_rv
                val giftRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.gift_rv)
                if (giftRv != null) {
                    missingId = R.id.imageView2
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2) != null) {
                        missingId = R.id.textView3
                        if (ViewBindings.findChildViewById<ClubTextView>(view, R.id.textView3) != null) {
                            missingId = R.id.title_tv
                            val titleTv = ViewBindings.findChildViewById<ClubTextView>(view, R.id.title_tv)
                            if (titleTv != null) {
                                return GiftDialogBinding(view as ConstraintLayout, bgImg, closeImg, giftRv, titleTv)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each tool has its own count key, read with a default of 1, so granting 1 to a tool with no
     * saved count stores 2. An unrecognised type changes nothing.
     */
    fun addToolCount(toolType: String?, count: Int) {
        val prefsStore = PrefsStore.instance
        when (toolType) {
            "club_put_back_tool_type" -> prefsStore.putValue(
                "club_put_pool_tool_count",
                prefsStore.getInt("club_put_pool_tool_count", 1) + count,
                false
            )
            "club_refresh_tool_type" -> prefsStore.putValue(
                "club_refresh_tool_count",
                prefsStore.getInt("club_refresh_tool_count", 1) + count,
                false
            )
            "club_auto_clear_tool_type" -> prefsStore.putValue(
                "club_auto_clear_tool_count",
                prefsStore.getInt("club_auto_clear_tool_count", 1) + count,
                false
            )
        }
    }

    /**
     * Only the three tool types add counts: a free gift adds its giftCount and an ad gift three
     * times that, so 1 becomes 3. Any gift is then marked received, and the whole record is saved
     * and redrawn.
     */
    fun claimGift(giftDetail: ClubVideoGiftDetail, obtainMethod: String?) {
        val giftType = giftDetail.giftType
        if (giftType == "club_refresh_tool_type" ||
            giftType == "club_auto_clear_tool_type" ||
            giftType == "club_put_back_tool_type"
        ) {
            if (obtainMethod == "club_gift_obtain_method_free") {
                addToolCount(giftDetail.giftType, giftDetail.giftCount)
            } else {
                addToolCount(giftDetail.giftType, giftDetail.giftCount * 3)
            }
        }
        giftDetail.giftObtainStatus = "club_gift_obtain_status_received"
        PrefsStore.instance.putValue("club_gift_data", Gson().toJson(giftData), false)
        giftAdapter?.notifyDataSetChanged()
    }

    /**
     * The title shows only while the box is unopened, so this runs again after the first tap
     * changes the status.
     */
    fun refreshVisibility() {
        if (giftData?.status == "club_gift_status_no_open") {
            (binding as GiftDialogBinding?)?.titleTv?.visibility = View.VISIBLE
        } else {
            (binding as GiftDialogBinding?)?.titleTv?.visibility = View.GONE
        }
    }
}

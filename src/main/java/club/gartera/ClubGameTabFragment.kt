/*
 * Runs the home game tab. It restores level, ad-type and rank data from JSON saved in PrefsStore,
 * connects the tab's buttons to listener classes, starts two spinning decorations, and requests an
 * H5 link once the view exists. Each onResume reads the current level, ad show count and
 * background index again, sets the remove-ads button to greyed, enabled or hidden, and decides
 * whether the video gift button shows. Theme and background choices go through the companion:
 * showAdThenRun plays a rewarded ad through one of two ad managers, and applyChoice stores the
 * chosen value and updates the fragment.
 */
package club.gartera

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads.RewardedManager
import ads2.RewardVideoAdManager
import crypto.UrlCipher
import com.google.gson.Gson
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelConfig
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameTabH5Data
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftData
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import api.ApiClient
import databinding.GameTabBinding
import java.util.Random
import retrofit2.Call
import retrofit2.Response
import theme.ClubTheme

class ClubGameTabFragment : BaseBindingFragment<GameTabBinding>() {

    var tabH5Data: ClubGameTabH5Data? = null
    var levelData: ClubGameLevelData? = null
    var rankData: ClubGameRankData? = null
    private var rotateAnimator: ObjectAnimator? = null
    var adTypeData: ClubAdTypeData? = null
    /**
     * Starts at 1 and is overwritten on every resume from "club_last_play_level". onResume
     * compares it with purchaseLevel and uses it to pick the background range.
     */
    var currentLevel: Int = 1
    /**
     * Read in initViews and again on every resume. showAdThenRun compares it with the admob limit
     * to choose the ad path.
     */
    var adShowCount: Int = 0
    /**
     * Holds THEME_ZOO only until the first refreshTheme, which runs on every resume.
     */
    var theme = ClubTheme.THEME_ZOO
    /**
     * -1 means no saved background. onResume replaces it with a random index, and applyChoice
     * stores a chosen one.
     */
    var backgroundIndex: Int = -1

    override fun initViews() {
        adShowCount = PrefsStore.instance.getInt("club_admob_ad_today_show_times", 0)
        val levelJson = PrefsStore.instance.getString("club_game_level_data", null)
        // Missing, empty or unparsable JSON all fall back to the built-in defaults, so levelData
        // is non-null once this statement finishes.
        levelData = if (!TextUtils.isEmpty(levelJson)) {
            try {
                Gson().fromJson(levelJson, ClubGameLevelData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                buildDefaultLevelData()
            }
        } else {
            buildDefaultLevelData()
        }

        // When nothing is saved, adTypeData stays null. The countryAdType check below is then
        // false, and showAdThenRun falls back to a limit of 3.
        val adTypeJson = PrefsStore.instance.getString("club_ad_type_data", null)
        if (!TextUtils.isEmpty(adTypeJson)) {
            try {
                adTypeData = Gson().fromJson(adTypeJson, ClubAdTypeData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                buildDefaultLevelData()
            }
        }
        loadRankData()
        // Only countryAdType equal to exactly 1 preloads RewardVideoAdManager, which is the same
        // manager showAdThenRun always uses for that value.
        val needLoad = adTypeData?.countryAdType == 1
        if (needLoad) {
            RewardVideoAdManager.getInstance(
                activity
            ).load()
        }
        Handler(Looper.getMainLooper())
        // Reports the page entry once for each initViews run, not on each resume.
        ClubReporter.instance.report("matchclub_page_entry")
    }

    override fun initObservers() {
        // Each listener gets this fragment, so the listeners can reach its fields and companion
        // helpers.
        binding?.removeAdsImg?.setOnClickListener(RemoveAdsClickListener(this))
        binding?.rankImg?.setOnClickListener(RankClickListener(this))
        binding?.themeImg?.setOnClickListener(SkinChangeClickListener(this))
        binding?.videoGiftImg?.setOnClickListener(OpenGiftDialogClickListener(this))
        binding?.shareImg?.setOnClickListener(OpenShareDialogClickListener(this))
        binding?.middleImg?.setOnClickListener(StartGameClickListener(this))
        binding?.h5GameImg?.setOnClickListener(OpenWebViewClickListener(this))
    }

    override fun initListeners() {
        val rotateAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.club_rotate)
        rotateAnimation.interpolator = LinearInterpolator()
        binding?.shareBgImg?.startAnimation(rotateAnimation)
        rotateAnimator = ObjectAnimator.ofFloat(binding?.middleImg, "rotation", 0f, 360f).apply {
            // One full turn takes 60000 ms, about 6 degrees per second. RESTART with a linear
            // interpolator makes the jump from 360 back to 0 look seamless.
            duration = 60000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun createBinding(): GameTabBinding {
        // Inflated with no parent and not attached. The root must be a ConstraintLayout, because
        // it is cast to one when the binding is built.
        val view = layoutInflater.inflate(R.layout.club_matching_game_tab_layout, null, false)
        // Every required child view must be present; otherwise fail with the missing view's name
        var id = R.id.game_tab_bg_img
        // id is reassigned before each lookup, so on failure it still names the first view that
        // was not found. game_tab_bg_img and imageView4 are checked here but are not passed to
        // GameTabBinding.
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.game_tab_middle_img
            val middleImg = ViewBindings.findChildViewById<ImageView>(view, id)
            if (middleImg != null) {
                id = R.id.h5_game_img
                val h5GameImg = ViewBindings.findChildViewById<ImageView>(view, id)
                if (h5GameImg != null) {
                    id = R.id.imageView4
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.level_tv
                        val levelText = ViewBindings.findChildViewById<ClubTextView>(view, id)
                        if (levelText != null) {
                            id = R.id.rank_img
                            val rankImg = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (rankImg != null) {
                                id = R.id.remove_ads_img
                                val removeAdsImg = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (removeAdsImg != null) {
                                    id = R.id.share_bg_img
                                    val shareBgImg = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (shareBgImg != null) {
                                        id = R.id.share_img
                                        val shareImg = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (shareImg != null) {
                                            id = R.id.theme_img
                                            val themeImg = ViewBindings.findChildViewById<ImageView>(view, id)
                                            if (themeImg != null) {
                                                id = R.id.video_gift_img
                                                val videoGiftImg =
                                                    ViewBindings.findChildViewById<ImageView>(view, id)
                                                if (videoGiftImg != null) {
                                                    return GameTabBinding(
                                                        view as ConstraintLayout,
                                                        middleImg,
                                                        h5GameImg,
                                                        levelText,
                                                        rankImg,
                                                        removeAdsImg,
                                                        shareBgImg,
                                                        shareImg,
                                                        themeImg,
                                                        videoGiftImg,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, which makes the exception
        // name the exact missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun afterViewCreated() {
        // The endpoint path goes through UrlCipher.encrypt before it is handed to getGameTabH5Url.
        // TabDataCallback gets this fragment to handle the response.
        val encrypt = UrlCipher.encrypt("api/game/guest/online/link")
        ApiClient.service.getGameTabH5Url(encrypt).enqueue(TabDataCallback(this))
    }

    fun loadRankData() {
        // When nothing is saved, rankData keeps its previous value. The method is public, so it
        // can be called again later to reload the data.
        val rankJson = PrefsStore.instance.getString("club_game_rank_data", null)
        if (!TextUtils.isEmpty(rankJson)) {
            rankData = Gson().fromJson(rankJson, ClubGameRankData::class.java)
        }
    }

    /**
     * Builds four level configs and fixed top-level values. The result is only a fallback for
     * initViews and is not written back to PrefsStore.
     */
    private fun buildDefaultLevelData(): ClubGameLevelData {
        val levels = mutableListOf<ClubGameLevelConfig>()
        levels.add(ClubGameLevelConfig(1, 5, 1, 5, 1))
        levels.add(ClubGameLevelConfig(6, 15, 3, 7, 1))
        levels.add(ClubGameLevelConfig(16, 18, 10, 10, 1))
        levels.add(ClubGameLevelConfig(19, 20, 50, 10, 2))
        return ClubGameLevelData(3, 2, 1, 100, "null", levels, 60000L)
    }

    private fun refreshTheme() {
        val defaultThemeValue = levelData?.style ?: 1  // 默认为1

        // A saved "club_theme" wins over the level style. The style only applies when no theme has
        // ever been stored.
        val savedThemeValue = PrefsStore.instance.getInt(
            "club_theme", defaultThemeValue
        )

        // Any value outside the twelve listed theme values maps to THEME_FRUIT, not to the field's
        // initial THEME_ZOO.
        theme = when (savedThemeValue) {
            ClubTheme.THEME_ZOO.value -> ClubTheme.THEME_ZOO
            ClubTheme.THEME_ANIMAL.value -> ClubTheme.THEME_ANIMAL
            ClubTheme.THEME_STAR.value -> ClubTheme.THEME_STAR
            ClubTheme.THEME_ISLAM.value -> ClubTheme.THEME_ISLAM
            ClubTheme.THEME_KAWAII.value -> ClubTheme.THEME_KAWAII
            ClubTheme.THEME_BEAST.value -> ClubTheme.THEME_BEAST
            ClubTheme.THEME_FRUIT.value -> ClubTheme.THEME_FRUIT
            ClubTheme.THEME_CAKE.value -> ClubTheme.THEME_CAKE
            ClubTheme.THEME_FACE.value -> ClubTheme.THEME_FACE
            ClubTheme.THEME_COLOR.value -> ClubTheme.THEME_COLOR
            ClubTheme.THEME_TAI_QIU.value -> ClubTheme.THEME_TAI_QIU
            ClubTheme.THEME_MA_JIANG.value -> ClubTheme.THEME_MA_JIANG
            else -> ClubTheme.THEME_FRUIT
        }
    }

    fun updateGiftVisibility(view: View?) {
        // Hidden first, then shown in one of three cases: no saved gift data, the refresh time has
        // passed, or at least one gift is still unclaimed.
        view?.visibility = View.GONE
        val json = PrefsStore.instance.getString("club_gift_data", null)
        if (!TextUtils.isEmpty(json)) {
            val giftData = Gson().fromJson(json, ClubVideoGiftData::class.java)

            // 检查是否超过时间限制
            val currentTime = System.currentTimeMillis()
            // A missing lastOpenTime counts as 0. timeDiff then equals the current epoch time, far
            // above the 86,400,000 ms default, so the button shows.
            val lastOpenTime = giftData?.lastOpenTime ?: 0L
            val timeDiff = currentTime - lastOpenTime
            val giftRefreshTime = levelData?.giftRefreshTime ?: (24 * 60 * 60 * 1000L)

            if (timeDiff > giftRefreshTime) {
                // 超过时间限制，显示礼物
                view?.visibility = View.VISIBLE
            } else {
                // 检查所有礼物是否都是 "已领取" 状态
                val giftList = giftData.giftData
                // Inside the refresh window, a null gift list keeps the button hidden. Only the
                // status string "club_gift_obtain_status_no_receive" counts as unclaimed.
                if (giftList != null) {
                    var allReceived = true
                    for (detail in giftList) {
                        if (detail.giftObtainStatus == "club_gift_obtain_status_no_receive") {
                            allReceived = false
                            break
                        }
                    }
                    // 如果全部领取完，隐藏视频礼物img，否则显示
                    if (!allReceived) {
                        view?.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // 没有保存过礼物数据，显示礼物
            view?.visibility = View.VISIBLE
        }
    }


    override fun onPause() {
        super.onPause()
        // pause keeps the current angle, so the resume call in onResume continues the turn from
        // the same position.
        rotateAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        val prefsStore = PrefsStore.instance
        // Reading again on each resume picks up level and ad-count changes made on other screens.
        currentLevel = prefsStore.getInt("club_last_play_level", 1)
        adShowCount = prefsStore.getInt("club_admob_ad_today_show_times", 0)
        backgroundIndex = prefsStore.getInt("club_background_index", -1)
        // With no saved index, level 5 or below picks 0 to 4 and a higher level picks 0 to 14. For
        // example, level 6 calls nextInt(15). The random value is not stored here, so each resume
        // may pick a new one until applyChoice saves an index.
        if (backgroundIndex == -1) {
            val range = if (currentLevel > 5) 15 else 5
            backgroundIndex = Random().nextInt(range)
        }

        val levelInfo = getString(R.string.club_game_tab_level, currentLevel)
        binding?.levelText?.text = levelInfo

        // With the remove-ads flag set, the button is hidden. Otherwise it is enabled from
        // purchaseLevel onward. For example, with purchaseLevel 3, levels 1 and 2 show the grey,
        // disabled image.
        if (prefsStore.getBoolean("club_remove_ads")) {
            binding?.removeAdsImg?.visibility = View.GONE
        } else {
            if (currentLevel >= (levelData?.purchaseLevel ?: 1)) {
                binding?.removeAdsImg?.setImageResource(R.mipmap.club_ads_img)
                binding?.removeAdsImg?.isEnabled = true
            } else {
                binding?.removeAdsImg?.setImageResource(R.mipmap.club_ads_img_gray)
                binding?.removeAdsImg?.isEnabled = false
            }
        }
        // 刷新主题显示
        refreshTheme()

        // 如果动画已暂停，则恢复动画
        rotateAnimator?.resume()
        // 检查视频礼物是否应该显示
        updateGiftVisibility(binding?.videoGiftImg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is cancelled together with the view. initListeners creates a new one when
        // the view is built again.
        rotateAnimator?.cancel()
    }

    companion object {

        const val DEFAULT_CODE = 0

        // choiceType 0 applies the theme, 1 applies the background index
        fun applyChoice(
            fragment: ClubGameTabFragment,
            choiceType: Int,
            theme: ClubTheme,
            backgroundIndex: Int,
        ) {
            // choiceType values other than 0 and 1 do nothing.
            when (choiceType) {
                0 -> {
                    fragment.theme = theme
                    // The theme must be stored before refreshTheme runs. refreshTheme reads
                    // "club_theme" back, and with the old value it would overwrite the theme set
                    // just above.
                    PrefsStore.instance.putValue("club_theme", theme.value, false)
                    fragment.refreshTheme()
                }

                1 -> {
                    // The background is stored and set on the fragment without a redraw here.
                    // onResume then reads the saved index instead of picking a random one.
                    fragment.backgroundIndex = backgroundIndex
                    PrefsStore.instance.putValue(
                        "club_background_index",
                        backgroundIndex,
                        false,
                    )
                }
            }
        }

        fun showAdThenRun(
            fragment: ClubGameTabFragment,
            choiceType: Int,
            theme: ClubTheme,
            backgroundIndex: Int,
        ) {
            // With no attached activity, it returns quietly: no ad plays and no choice is applied.
            val ctx = fragment.activity ?: return
            val useTopOn =
                fragment.adTypeData?.countryAdType == 1

            // The check is <=, so the default limit of 3 allows the counts 0, 1, 2 and 3, which is
            // four shows. adShowCount is read again on each resume and raised by each reward.
            val notOverAdShowLimit =
                fragment.adShowCount <= (fragment.adTypeData?.admobCount ?: 3)
            // A countryAdType of 1 always takes the TopOn path. Other users get RewardedManager
            // only while under the limit, then fall back to TopOn.
            if (!useTopOn && notOverAdShowLimit) {
                // Both branches pass the same four choice arguments. Only the callback class
                // differs: RewardAdCallback here, NoCountRewardAdCallback on the other path.
                val adm = RewardedManager.getInstance()
                adm.showAd(
                    ctx, true, RewardAdCallback(
                        fragment,
                        choiceType,
                        theme,
                        backgroundIndex,
                    )
                )
            } else {
                RewardVideoAdManager.getInstance(ctx).show(
                    ctx,
                    NoCountRewardAdCallback(fragment, choiceType, theme, backgroundIndex)
                )
            }
        }
    }
}

package com.zentafen.clubing.game.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.exoplayer2.a.h0_2
import com.applovin.impl.adview.activity.dispatch.ActivityClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelConfig
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftData
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.ClubSp
import databinding.GameLayoutBinding
import app.ads.dialog.ClubRemoveAdDialog
import app.ads.dialog.ExitDialog
import app.ads.dialog.GameFailedDialog
import app.ads.dialog.GamePassDialog
import app.ads.dialog.AdsDialog
import app.ads.dialog.ToolsDialog
import app.sheep.anim.HideSideListener
import app.sheep.anim.SheepView
import app.club.callbacks.AdResetCallback
import app.club.callbacks.AdsTypeListener
import app.club.callbacks.ExitClickDispatcher
import app.club.callbacks.FlagClearDismissListener
import app.club.callbacks.RankClickDispatcher
import app.club.callbacks.RemoveAdsClickDispatcher
import app.club.callbacks.RemoveAdsDialogClickListener
import app.club.callbacks.ResultAdListener
import app.club.callbacks.RewardAdCallback
import app.club.callbacks.TopOnRewardAdCallback
import app.club.callbacks.SkinClickDispatcher
import app.club.callbacks.TopAdCallback
import app.ads.InterstitialLoadCallback
import app.ads.InterstitialShowCallback
import app.ads.InterstitialManager
import app.ads.AppOpenManager
import app.ads.RewardedManager
import ads2.InterstitialAdManager
import ads2.InterstitialShowListener
import ads2.RewardVideoAdManager
import listener.AdRemoveListener
import listener.TapListener
import theme.ClubTheme
import music.MusicController
import music.MusicTrack
import player.FeedbackPlayer
import player.MusicHolder
import sound.SoundController
import java.io.File
import java.util.Random

/**
 * ClubGameActivity is the main game screen of the sheep match game.
 *
 * It manages the game lifecycle, including:
 * - Initializing the game layout and data
 * - Setting up the game view for each level
 * - Handling tool usage (refresh, put pool, automatic clear)
 * - Loading and showing ads (interstitial, rewarded)
 * - Managing rank data and player score
 *
 * The activity also handles background music, dialogs, and animations for tips and UI feedback.
 */
class ClubGameActivity : ClubBaseActivity<GameLayoutBinding>() {

    companion object {
        const val defaultFlag = 0

        // The ad callbacks and dialog listeners reach these two through the class
        fun showAdForTool(game: ClubGameActivity, toolType: Int, theme: ClubTheme, bgIndex: Int) =
            game.showAdForTool(toolType, theme, bgIndex)

        fun onToolUsed(game: ClubGameActivity, toolType: Int, theme: ClubTheme, bgIndex: Int) =
            game.onToolUsed(toolType, theme, bgIndex)
    }

    // Music controllers
    var bgmController: MusicController? = null       // Background music
    var soundController: SoundController? = null // Sound effects

    // Dialog state flags
    var dialogShown: Boolean = false          // Guards the dialog shown when the level fails

    // Tip animations
    var toolTipAnimator: ObjectAnimator? = null  // Tool button tip animator
    /**
     * -1 when the intent carries no index, which shows the first background.
     */
    var backgroundIndex = 0                   // Current background image index
    var randomBackground = true               // Whether background should be random per level

    // Tip animation of the finger guide
    var tipAnimatorSet: AnimatorSet? = null   // Combined animator for step tips
    var handler: Handler? = null              // Handles delayed animations
    var fingerShown = false                    // True once the first card of the level was picked

    // Score and level reporting
    var totalScore = 0                         // Total score of the player
    var levelPassReported = false             // Ensures level pass report sent only once

    // Ads management
    var adsTypeKey: String = "club_ads_type_all_right" // Default ad type
    var adTypeData: ClubAdTypeData? = null    // Configurable ad logic
    var removeAdsPopupShown: Boolean = false  // Prevents repeated remove-ads popups
    /**
     * Only 0 and 1 are acted on in onToolUsed.
     */
    var removeAdSlot: Int = 0                  // Slot where remove-ad overlay is active

    // Game analytics tracking
    var admobShowTimes: Int = 0               // AdMob ad shows today
    var useStepCount: Int = 0                 // Number of steps taken in current level
    var levelStartTime: Long = 0L             // Time level started
    var failedCount: Int = 0                   // Number of failures in current level
    var clearToolUseCount: Int = 0            // Number of clicks on the automatic clear tool

    // Ad timing control
    var lastAdShowTime: Long = 0                   // Reference time for the time-gap ad control

    // Current game level and theme
    var level: Int = 1                         // Current level number
    var currentTheme = ClubTheme.THEME_ZOO    // Current level theme
    var gameView: SheepView? = null           // Main game view
    var levelData: ClubGameLevelData? = null  // Level configuration data
    var rankData: ClubGameRankData? = null    // Ranking leaderboard data

    // Tool usage counters
    var autoClearToolCount = 1
    var refreshToolCount = 1
    var putPoolToolCount = 1

    // User type
    var userType: String? = "c"


    override fun inflateBinding(): GameLayoutBinding =
        GameLayoutBinding.inflate(layoutInflater)

    /**
     * Initialize basic data before views are created.
     */
    override fun initData() {
        // Starting the time-gap clock at activity creation means time-controlled ads wait a full
        // gap after the screen opens.
        lastAdShowTime = System.currentTimeMillis()

        // Load last played level and tool counts
        val prefs = ClubSp.instance
        // Only "a" and "b" add type-tagged analytics events.
        userType = prefs.getString("club_user_type", "c")
        admobShowTimes =
            prefs.getInt("club_admob_ad_today_show_times", 0)

        level = prefs.getInt("club_last_play_level", 1)

        autoClearToolCount = prefs.getInt("club_auto_clear_tool_count", 1)
        refreshToolCount = prefs.getInt("club_refresh_tool_count", 1)
        putPoolToolCount = prefs.getInt("club_put_pool_tool_count", 1)

        // Background configuration
        backgroundIndex = intent.getIntExtra("club_background_index", -1)
        randomBackground = intent.getBooleanExtra("club_background_random", true)

        // Total score
        totalScore = prefs.getInt("club_total_score", 0)

        // Load level configuration from SharedPreferences
        val levelJson = prefs.getString("club_game_level_data", null)
        // An empty value or a parse failure falls back to the built-in level data.
        levelData = if (!TextUtils.isEmpty(levelJson)) {
            try {
                Gson().fromJson(levelJson, ClubGameLevelData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                createDefaultLevelData()
            }
        } else createDefaultLevelData()

        // Load ad type configuration
        val adTypeJson = ClubSp.instance.getString(
            "club_ad_type_data", null
        )
        // If parsing fails, adTypeData stays null and every ad check uses its defaults.
        if (!TextUtils.isEmpty(adTypeJson)) {
            try {
                adTypeData = Gson().fromJson(
                    adTypeJson,
                    ClubAdTypeData::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Load leaderboard data
        loadRankData()

        // Determine initial theme
        val themeFromIntent = intent.getIntExtra("club_theme", -1)
        // A theme passed in the intent (not -1) wins over the level style. Values matching no
        // theme fall back to ZOO.
        val defaultThemeInt = if (themeFromIntent != -1) themeFromIntent else levelData?.style
        currentTheme = listOf(
            ClubTheme.THEME_ZOO,
            ClubTheme.THEME_ANIMAL,
            ClubTheme.THEME_STAR,
            ClubTheme.THEME_ISLAM,
            ClubTheme.THEME_KAWAII,
            ClubTheme.THEME_BEAST,
            ClubTheme.THEME_FRUIT,
            ClubTheme.THEME_CAKE,
            ClubTheme.THEME_FACE,
            ClubTheme.THEME_COLOR,
            ClubTheme.THEME_TAI_QIU,
            ClubTheme.THEME_MA_JIANG
        ).firstOrNull { defaultThemeInt == it.value }
            ?: ClubTheme.THEME_ZOO

        // Start music and ad initialization
        playBackgroundMusic()
        val useTopOn = adTypeData?.countryAdType == 1
        // AdMob is used when countryAdType is not 1 and admobShowTimes is at most admobCount,
        // which defaults to 3. With admobCount 3, show counts 0 to 3 stay on AdMob and 4 switches
        // to TopOn. If adTypeData failed to load, the defaults always pick AdMob while the count
        // allows it.
        if (!useTopOn && admobShowTimes <= (adTypeData?.admobCount ?: 3)) {
            // force is true at startup, so an interstitial loads even below nonShowAdLevel under
            // frequency control.
            loadAdIfAllowed(true)
        } else {
            // Preload TopOn ads
            InterstitialAdManager.getInstance(this).load()
            RewardVideoAdManager.getInstance(this).load()
        }

        handler = Handler(Looper.getMainLooper())
        logLevelEntry()
    }

    /**
     * Set up UI listeners for buttons and interactions.
     */
    override fun initListeners() {
        // Rank button
        binding?.rankImg?.setOnClickListener(RankClickDispatcher(this, 0))
        // Theme selection button
        binding?.themeImg?.setOnClickListener(SkinClickDispatcher(this, 0))
        // Video gift button
        binding?.videoGiftImg?.setOnClickListener(ActivityClickListener(this, 1))
        // Auto-clear tool button
        binding?.unlockToolImg?.setOnClickListener(object : TapListener() {
            override fun onTap() {
                // Counts every tap, including locked or failed ones, for the per-level pass
                // report.
                clearToolUseCount++
                if (level < 2) {
                    val notify = getString(R.string.club_tool_is_locked_now)
                    Toast.makeText(ClubApp.instance, notify, Toast.LENGTH_SHORT).show()
                } else if (level == 2) {
                    // Level 2 is the auto-clear tutorial level. The tool is free there and no
                    // count is consumed.
                    if (gameView?.autoClear() == true) {
                        toolTipAnimator?.cancel()
                        binding?.autoClearFingerImg?.visibility = View.GONE
                    } else {
                        val toastTxt = getString(R.string.club_no_need_game_props)
                        Toast.makeText(ClubApp.instance, toastTxt, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // With no uses left, a rewarded ad is offered. Its reward goes through
                    // onToolUsed(0), which adds one use and applies it.
                    if (autoClearToolCount > 0) useAutoClearTool()
                    else showAdForTool(0, currentTheme, backgroundIndex)
                }
                ClubReporter.instance.report("light_Props_click")
            }
        })
        // Refresh tool button
        binding?.refreshToolImg?.setOnClickListener(object : TapListener() {
            override fun onTap() {
                if (level >= 4) {
                    // Level 4 is the free refresh level. Below level 4 a tap only reports the
                    // click.
                    if (level == 4) {
                        gameView?.refresh()
                        toolTipAnimator?.cancel()
                        binding?.refreshFingerImg?.visibility = View.GONE
                    } else if (refreshToolCount > 0) useRefreshTool()
                    else showAdForTool(1, currentTheme, backgroundIndex)
                }
                ClubReporter.instance.report("restart_Props_click")
            }
        })

        // Put pool tool button
        binding?.putPoolImg?.setOnClickListener(object : TapListener() {
            override fun onTap() {
                if (level >= 6) {
                    if (level == 6) {
                        gameView?.putToPool()
                        toolTipAnimator?.cancel()
                        binding?.putPoolFingerImg?.visibility = View.GONE
                    } else if ((gameView?.takeInCount ?: 0) <= 0) {
                        val msg = getString(R.string.club_no_need_game_props)
                        Toast.makeText(ClubApp.instance, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        if (putPoolToolCount > 0) usePutPoolTool()
                        else showAdForTool(2, currentTheme, backgroundIndex)
                    }
                }
                ClubReporter.instance.report("remove_Props_click")
            }
        })

        // Remove ads button
        binding?.removeAdsImg?.setOnClickListener(RemoveAdsClickDispatcher(this, 0))
    }

    /**
     * Initialize visual elements such as background, level title, tools, and score.
     */
    override fun initViews() {
        // Set initial background
        binding?.gameBgImg?.setBackgroundResource(getBackgroundRes(false))
        binding?.scoreTv?.text = totalScore.toString() // Show current score
        binding?.levelTitleTv?.text =
            getString(R.string.club_level, level)    // Display current level title

        // Run once the game container has been laid out
        binding?.gameContainerRl?.post(SetupGameViewRunnable(this, 5))

        // Start the frame animation of the tool background
        val toolBgAnim = binding?.unlockToolBgImg?.drawable as AnimationDrawable
        toolBgAnim.start()

        // Initialize tool counts
        updateAutoClearCount()
        updateRefreshCount()
        updatePutPoolCount()

        // Hide remove ads button if the user has removed ads
        val hasRemoveAds = ClubSp.instance.getBoolean("club_remove_ads")
        if (hasRemoveAds) binding?.removeAdsImg?.visibility = View.GONE

        // Update ad button visibility based on current level and purchase status
        refreshRemoveAdsButton()
    }

    /**
     * Called when user presses back.
     * Displays an exit confirmation dialog and delegates user actions.
     */
    override fun onBackPressed() {
        val exitDialog = ExitDialog(this)

        // Set listener for the dialog buttons
        exitDialog.clickListener = ExitClickDispatcher(this, 0)

        // Show the dialog
        exitDialog.show()
    }

    /**
     * Called when activity is being destroyed.
     * Stops the background music track.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stop the currently playing music
        MusicHolder.track?.apply {
            // isPlaying is cleared before the shared track is released.
            isPlaying = false
            release()
        }
    }

    /**
     * Called when activity goes to the background.
     * Pauses music and sound controllers, and stops any tip animations.
     */
    override fun onPause() {
        super.onPause()

        // Pause background music and sound effects
        bgmController?.pause()
        // onPause also drops pending tip-animation resumes through pauseTipAnimation.
        soundController?.pause()

        // Pause tip animations
        pauseTipAnimation()
        toolTipAnimator?.pause()
    }

    /**
     * Called when activity comes to the foreground.
     * Resumes music and sound controllers, starts tip animations, and updates gift view.
     */
    override fun onResume() {
        super.onResume()

        // Resume background music and sound effects
        bgmController?.resume()
        soundController?.resume()

        // Resume tip animations
        startTipAnimation()
        toolTipAnimator?.resume()

        // Update gift visibility/state
        updateGiftView(binding?.videoGiftImg)
    }

    /**
     * Sets up the game view for the current level.
     * Configures tool icons, game parameters, and sheep view according to level progress.
     */
    fun setupGameView() {
        // 1. Update tool icon based on the current level
        when (level) {
            1 -> binding?.levelImg?.setImageResource(R.mipmap.club_tool_tips_img)
            3 -> binding?.levelImg?.setImageResource(R.mipmap.club_tool_refresh_img)
            5 -> binding?.levelImg?.setImageResource(R.mipmap.club_tool_pin_img)
        }

        // 2. Reset analytics trackers for the level
        useStepCount = 0
        levelStartTime = System.currentTimeMillis()
        failedCount = 0
        clearToolUseCount = 0
        fingerShown = false
        levelPassReported = false

        // 3. Determine the level configuration based on level ranges
        val levelConfig = levelData?.levelConfigs?.firstOrNull {
            // The first config whose [start, end] range contains the level wins. A missing start
            // or end counts as 1. A level matched by no range gets the fallbacks below: group 10,
            // align 1, deep 5.
            level >= (it.start ?: 1) && level <= (it.end ?: 1)
        }

        // 4. Clear existing game view container
        binding?.gameContainerRl?.removeAllViews()

        // 5. Initialize the SheepView with level parameters
        val group = levelConfig?.group ?: 10
        val align = levelConfig?.align ?: 1
        val deep = levelConfig?.deep ?: 5

        // The view starts from totalScore, so points keep adding up across levels.
        gameView = SheepView(this, level, currentTheme, group, align, deep).apply {
            // Set current score in the game view
            score = totalScore
            removeAdListener = object : AdRemoveListener {
                override fun onRemoveAd(slotIndex: Int) {
                    // The slot is stored before the ad so that onToolUsed(6) knows which slot to
                    // hide once the reward arrives.
                    removeAdSlot = slotIndex
                    showAdForTool(6, currentTheme, 0)
                }
            }
        }

        // 6. Add the game view to the container
        binding?.gameContainerRl?.addView(gameView)

        // 7. Attach game event listener
        gameView?.clubGameListener = object : SheepView.GameListener {

            /**
             * Called when the player scores points
             */
            override fun onScoreChanged(newScore: Int) {
                totalScore = newScore
                binding?.scoreTv?.text = newScore.toString()
            }

            /**
             * Called when the level is failed; shows the matching dialog once
             */
            override fun onLevelFailed() {
                // Once set, further calls show nothing until dialogShown is cleared again.
                if (!dialogShown) {
                    dialogShown = true
                    failedCount++

                    // Offer the ads dialog from the purchase level on, unless ads are removed
                    val purchaseLevel = levelData?.purchaseLevel ?: 1
                    // With purchaseLevel defaulting to 1, every level qualifies for the ads
                    // dialog.
                    val shouldShowAd = level >= purchaseLevel
                    val isRemoveAdsPurchased =
                        ClubSp.instance.getBoolean("club_remove_ads")

                    if (shouldShowAd && !isRemoveAdsPurchased) {
                        val adsDialog = AdsDialog(this@ClubGameActivity)
                        adsDialog.listener = AdsTypeListener(this@ClubGameActivity)
                        adsDialog.setOnDismissListener(FlagClearDismissListener(this@ClubGameActivity))
                        adsDialog.show()
                    } else {
                        // Show game failed dialog
                        val failedDialog = GameFailedDialog(this@ClubGameActivity)
                        failedDialog.listener = ResultAdListener(this@ClubGameActivity)
                        failedDialog.setOnDismissListener(FlagClearDismissListener(this@ClubGameActivity))
                        failedDialog.show()
                    }
                }
            }

            /**
             * Called when the level is passed
             */
            override fun onLevelPassed() {
                // levelPassReported is reset in setupGameView, so everything below runs once per
                // level.
                if (levelPassReported) return
                levelPassReported = true

                val currentLevel = level
                val tip = "level pass: $currentLevel"

                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    Toast.makeText(ClubApp.instance, tip, Toast.LENGTH_SHORT).show()
                }
                // Users of type "a" or "b" get an extra type-tagged event alongside the plain one.
                if ("a" == userType || "b" == userType) {
                    ClubReporter.instance.report(
                        "levellive_${currentLevel}_finish_$userType"
                    )
                }
                ClubReporter.instance.report("levellive_${currentLevel}_finish")

                // Per-level milestone events are sent only for the levels listed.
                when (currentLevel) {
                    1 -> ClubReporter.instance.report("level1_finish")
                    2 -> ClubReporter.instance.report("level2_finish")
                    3 -> ClubReporter.instance.report("level3_finish")
                    4 -> ClubReporter.instance.report("level4_finish")
                    5 -> ClubReporter.instance.report("level5_finish")
                    7 -> ClubReporter.instance.report("level7_finish")
                    10 -> ClubReporter.instance.report("level10_finish")
                    15 -> ClubReporter.instance.report("level15_finish")
                    20 -> ClubReporter.instance.report("level20_finish")
                    30 -> ClubReporter.instance.report("level30_finish")
                }

                val endTime = System.currentTimeMillis()
                // Whole seconds via integer division, e.g. 95_400 ms gives 95.
                val times = (endTime - levelStartTime) / 1000

                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    try {
                        val file = File(ClubApp.instance?.externalCacheDir, "levelPassData.txt")
                        // The header row is written only when the file is first created. Later
                        // passes append one row each.
                        if (!file.exists()) {
                            file.createNewFile()
                            file.writeText("gameType    level    useStep    failedCount    useTime    clearToolUseCount\n")
                        }
                        val content = " sheep        $level        $useStepCount            $failedCount           $times              $clearToolUseCount\n"
                        file.appendText(content)
                    } catch (e: Exception) {
                        val errorMsg = e.message
                        if (ClubSp.instance.getBoolean("club_debug_switch")) {
                            Toast.makeText(ClubApp.instance, errorMsg, Toast.LENGTH_SHORT).show()
                        }
                        e.printStackTrace()
                    }
                }

                // Save total score
                ClubSp.instance.putValue("club_total_score", totalScore, false)

                // Update leaderboard data if needed
                val rankingCount = rankData?.ranking?.size ?: 0
                // Rank data is re-read while fewer than 4 entries are held.
                if (rankingCount < 4) loadRankData()

                // Last level reached
                val isRewardLevel = levelData?.totalLevel == level

                // On the final level the pass dialog is shown and no next level is started here.
                if (isRewardLevel) {
                    val dialog = GamePassDialog(this@ClubGameActivity)
                    dialog.show()
                } else {
                    val nonShowAdLevel = levelData?.nonShowAdLevel ?: 0
                    // Levels below nonShowAdLevel advance with no ad. With the default of 0, every
                    // level goes through showAdByTime.
                    if (level < nonShowAdLevel) {
                        this@ClubGameActivity.goToNextLevel()
                    } else {
                        this@ClubGameActivity.showAdByTime("club_show_inter_ad_type_next_level")
                    }
                }

                val savedRank = ClubSp.instance.getInt("club_self_rank", 0)
                val random = kotlin.random.Random.Default
                // Simulated self rank for the level just passed. nextInt's upper bound is
                // exclusive, so levels 1–5 give 91–100, 6–10 give 51–90, 11–15 give 31–50 and
                // 16–19 give 5–30. Levels 20–23 count down 4, 3, 2, 1. Past 23 the rank moves off
                // 1 to 2 or 3 when the saved rank is 1, and returns to 1 otherwise.
                val simulated = when (currentLevel) {
                    in 1..5 -> random.nextInt(91, 101)
                    in 6..10 -> random.nextInt(51, 91)
                    in 11..15 -> random.nextInt(31, 51)
                    in 16..19 -> random.nextInt(5, 31)
                    20 -> 4
                    21 -> 3
                    22 -> 2
                    23 -> 1
                    else -> if (savedRank == 1) random.nextInt(2, 4) else 1
                }
                ClubSp.instance.putValue("club_self_rank", simulated, false)
            }

            /**
             * Called when a card is picked by the player
             */
            override fun onCardPicked() {
                useStepCount++
                if (!fingerShown) {
                    // Runs once per level. The first pick moves the hint from the board to the
                    // tool button.
                    fingerShown = true
                    updateToolHints(false)
                }
            }
        }

        // 8. Update tool hints for the UI
        updateToolHints(true)
    }

    /**
     * Log level entry for analytics
     */
    fun logLevelEntry() {
        if ("a" == userType ||
            "b" == userType
        ) {
            ClubReporter.instance.report(
                "levellive_" +
                    level +
                    "_entry_" +
                    userType
            )
        }
        ClubReporter.instance.report(
            "levellive_" +
                level +
                "_entry"
        )
    }

    /**
     * Shows an interstitial ad before continuing, unless ads are removed
     * or the configured time gap has not passed yet
     */
    fun showAdByTime(type: String) {
        val prefs = ClubSp.instance
        // With ads removed, the ad step is skipped and the game continues straight away.
        if (prefs.getBoolean("club_remove_ads")) {
            showAdByType(type)
        } else if ("club_ad_control_type_frequency" == adTypeData?.controlType) {
            showInterstitialAd(type)
        } else {
            val gap = System.currentTimeMillis() - lastAdShowTime
            val tip = "ad by time: cur gap time $gap config time = ${adTypeData?.timeGap}"
            if (prefs.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, tip, Toast.LENGTH_SHORT).show()
            }
            // The time gap defaults to 60_000 ms when not configured. If lastAdShowTime is 10:00:00
            // and now is 10:00:45, the gap is 45_000, so no ad is shown and the flow continues
            // directly.
            if (gap >= (adTypeData?.timeGap ?: 60_000L)) {
                showInterstitialAd(type)
            } else {
                showAdByType(type)
            }
        }
    }

    /**
     * Continues the game flow for the given ad type
     */
    fun showAdByType(type: String) {
        // Any unrecognised type falls through to rebuilding the current level.
        when (type) {
            "club_show_inter_ad_type_refresh" -> setupGameView()
            "club_show_inter_ad_type_next_level" -> goToNextLevel()
            "club_show_inter_ad_type_exit" -> finish()
            else -> setupGameView()
        }
    }

    /**
     * Loads an interstitial ad, respecting the frequency control level limit
     */
    fun loadAdIfAllowed(force: Boolean) {
        // Under frequency control, loading waits until nonShowAdLevel (default 1) unless forced.
        // Every other control type always loads.
        if ("club_ad_control_type_frequency" == adTypeData?.controlType) {
            val allow =
                force ||
                level >= (levelData?.nonShowAdLevel ?: 1)
            if (allow) loadInterstitialAd()
        } else {
            loadInterstitialAd()
        }
    }

    // Shows an AdMob or TopOn interstitial ad, then continues with the given type
    fun showInterstitialAd(type: String) {
        // Country ad type 1 always uses TopOn
        val useTopOn = adTypeData?.countryAdType == 1
        // Use AdMob while the number of shown ads is within the limit
        val canShow = !useTopOn && admobShowTimes <= (adTypeData?.admobCount ?: 3)
        if (canShow) {
            val adManager = InterstitialManager.getInstance()
            // Callback triggered after the ad is closed or fails
            val adCloseCallback = AdResetCallback(this@ClubGameActivity, type)
            // When no AdMob ad is ready, the failure callback still runs, so the flow for type
            // continues without an ad.
            if (!adManager.isAvailable()) {
                // No ad ready: continue via the callback
                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    Toast.makeText(ClubApp.instance, "inter ad unavailable", Toast.LENGTH_SHORT).show()
                }
                adCloseCallback.onFailed()
                return
            }
            if (ClubSp.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "inter ad show start", Toast.LENGTH_SHORT).show()
            }
            // Display the interstitial ad and handle the result via callback implementation.
            adManager.ad?.setFullScreenContentCallback(
                InterstitialShowCallback(
                    adManager,
                    adCloseCallback
                )
            )
            // Listen for paid events of the ad
            adManager.ad?.setOnPaidEventListener(
                h0_2(
                    adManager,
                    this
                )
            )
            ClubReporter.instance.report("inter_ad_start_show")
            adManager.ad?.show(this)
        } else {
            // Otherwise use the TopOn interstitial ad
            val adManager = InterstitialAdManager.getInstance(this)
            val data = adTypeData
            val failedCallback = TopAdCallback(this, type)
            val interstitialAd = adManager.interstitialAd
            // An unready TopOn ad falls back to an app-open ad when showOpenAd is set and
            // non-zero, and otherwise to the failure callback. A new load is started afterwards
            // either way.
            if (interstitialAd != null && interstitialAd.isAdReady) {
                // Set callback for ad close
                adManager.interstitialAd?.setAdListener(
                    InterstitialShowListener(
                        failedCallback,
                        this,
                        data
                    )
                )
                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    Toast.makeText(ClubApp.instance, "TopOn inter show start", Toast.LENGTH_SHORT).show()
                }
                adManager.interstitialAd!!.show(this)
            } else {
                // Handle unavailable ad situation
                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    Toast.makeText(ClubApp.instance, "TopOn inter show failed", Toast.LENGTH_SHORT).show()
                }
                if (data != null && data.showOpenAd != null && data.showOpenAd != 0) {
                    AppOpenManager.getInstance().showAd(this, failedCallback)
                } else {
                    failedCallback.onFailed()
                }
                adManager.load()
            }
        }
    }

    // Loads an interstitial ad from AdMob or TopOn
    fun loadInterstitialAd() {
        // Country ad type 1 always uses TopOn
        val useTopOn = adTypeData?.countryAdType == 1
        // Use AdMob while the number of shown ads is within the limit
        val canLoad = !useTopOn && admobShowTimes <= (adTypeData?.admobCount ?: 3)
        if (canLoad) {
            val adManager = InterstitialManager.getInstance()
            // Returns when a load is in progress or an ad is ready, so repeated calls never stack
            // requests. isLoading is set before InterstitialAd.load so that later calls return
            // here.
            if (adManager.isLoading || adManager.isAvailable()) {
                if (ClubSp.instance.getBoolean("club_debug_switch")) {
                    Toast.makeText(ClubApp.instance, "inter ad load return", Toast.LENGTH_SHORT).show()
                }
                return
            }
            adManager.isLoading = true
            if (ClubSp.instance.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "inter ad start load", Toast.LENGTH_SHORT).show()
            }
            // Prepare ad request
            val adRequest = AdRequest.Builder().build()
            ClubReporter.instance.report("ad_inter_load")
            // Load the interstitial ad with a callback handled by the InterstitialLoadCallback implementation
            InterstitialAd.load(
                this,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                InterstitialLoadCallback(adManager)
            )
        } else {
            InterstitialAdManager.getInstance(this).load()
        }
    }

    // Shows a rewarded ad for a specific tool
    fun showAdForTool(toolType: Int, theme: ClubTheme, bgIndex: Int) {
        // Country ad type 1 always uses TopOn
        val useTopOn = adTypeData?.countryAdType == 1
        // Use AdMob while the number of shown ads is within the limit
        if (!useTopOn && admobShowTimes <= (adTypeData?.admobCount ?: 3)) {
            val adManager = RewardedManager.getInstance()
            // Use a callback to reward the user after the ad is viewed
            adManager.showAd(this, true, RewardAdCallback(this, toolType, theme, bgIndex))
        } else {
            // Otherwise, show a TopOn rewarded ad
            val adManager = RewardVideoAdManager.getInstance(this)
            adManager.show(this, TopOnRewardAdCallback(this, toolType, theme, bgIndex))
        }
    }

    // Returns the resource ID of the background image
    fun getBackgroundRes(isRefresh: Boolean): Int {
        if (isRefresh) {
            // If it's a refresh, choose a random background index
            // Levels up to 5 draw from the first 5 backgrounds and later levels from all 15. For
            // example, level 3 uses nextInt(5), giving 0–4.
            val count = if (level > 5) 15 else 5
            val rand = Random()
            backgroundIndex = rand.nextInt(count)
        }
        // Indexes outside 0–14, including the -1 used when the intent carries no index, show
        // bg_three.
        return when (backgroundIndex) {
            0 -> R.mipmap.club_game_bg_three
            1 -> R.mipmap.club_game_bg_five
            2 -> R.mipmap.club_game_bg_seventeen
            3 -> R.mipmap.club_game_bg_fifteen
            4 -> R.mipmap.club_game_bg_fourteen
            5 -> R.mipmap.club_game_bg_sixteen
            6 -> R.mipmap.club_game_bg_four
            7 -> R.mipmap.club_game_bg_thirteen
            8 -> R.mipmap.club_game_bg_eight
            9 -> R.mipmap.club_game_bg_six
            10 -> R.mipmap.club_game_bg_seven
            11 -> R.mipmap.club_game_bg_ten
            12 -> R.mipmap.club_game_bg_eleven
            13 -> R.mipmap.club_game_bg_twelve
            14 -> R.mipmap.club_game_bg_nine
            else -> R.mipmap.club_game_bg_three
        }
    }

    // Loads rank data from SharedPreferences
    fun loadRankData() {
        // Load leaderboard data from SharedPreferences
        val json = ClubSp.instance.getString(
            "club_game_rank_data", null
        )
        // An empty or missing value keeps the previously loaded rank data.
        if (!TextUtils.isEmpty(json)) {
            rankData = Gson().fromJson(json, ClubGameRankData::class.java)
        }
    }

    // Creates default level data if none are found
    fun createDefaultLevelData(): ClubGameLevelData {
        // Default level configuration
        val levelConfigs = mutableListOf<ClubGameLevelConfig>().apply {
            add(ClubGameLevelConfig(1, 5, 1, 5, 1))
            add(ClubGameLevelConfig(6, 15, 3, 7, 1))
            add(ClubGameLevelConfig(16, 18, 10, 10, 1))
            add(ClubGameLevelConfig(19, 20, 50, 10, 2))
        }
        return ClubGameLevelData(
            3,
            2,
            1,
            100,
            "null",
            levelConfigs,        // level configuration list
            60_000L
        )
    }

    // Starts a small animation to guide the user to click a button
    fun startTipAnimation() {
        try {
            // Nothing starts while the finger is hidden. Callers make it visible first.
            if (binding?.fingerImg != null && binding?.fingerImg?.visibility == View.GONE) return

            // The set is built once and later only resumed. Each cycle runs 0 → distance → 0 on
            // both axes over 800 ms.
            if (tipAnimatorSet == null) {
                val distance = resources.getDimensionPixelOffset(R.dimen.club_game_detail_tool_tips_distance).toFloat()
                val animatorX = ObjectAnimator.ofFloat(binding?.fingerImg, "translationX", 0f, distance, 0f)
                animatorX.repeatMode = ObjectAnimator.REVERSE
                animatorX.repeatCount = ObjectAnimator.INFINITE

                val animatorY = ObjectAnimator.ofFloat(binding?.fingerImg, "translationY", 0f, distance, 0f)
                animatorY.repeatMode = ObjectAnimator.REVERSE
                animatorY.repeatCount = ObjectAnimator.INFINITE

                animatorX.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                        // Each repeat pauses the finger for 500 ms before moving again.
                        tipAnimatorSet?.pause()
                        handler?.postDelayed({
                            tipAnimatorSet?.resume()
                        }, 500)
                    }
                })
                tipAnimatorSet = AnimatorSet()
                tipAnimatorSet!!.playTogether(animatorX, animatorY)
                tipAnimatorSet?.duration = 800L
                tipAnimatorSet?.start()
            } else {
                tipAnimatorSet?.resume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Pauses the tip animation
    fun pauseTipAnimation() {
        try {
            if (tipAnimatorSet != null) {
                tipAnimatorSet?.pause()
                // Dropping the handler's callbacks also cancels a pending 500 ms resume, so the
                // set stays paused.
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Grants the reward of a watched ad
    fun onToolUsed(toolType: Int, theme: ClubTheme, bgIndex: Int) {
        // Rewarded tools 0–2 add one use and then spend it, so a successful use leaves the stored
        // count where it was before the ad. A failed auto clear keeps the extra use, because
        // useAutoClearTool only decrements on success.
        when (toolType) {
            0 -> {
                autoClearToolCount++
                useAutoClearTool()
            }
            1 -> {
                refreshToolCount++
                useRefreshTool()
            }
            2 -> {
                putPoolToolCount++
                usePutPoolTool()
            }
            3 -> {
                gameView?.let { view ->
                    view.runCount = 0
                    view.handler.postDelayed(view.autoTakeRunnable, 50L)
                }
            }
            4 -> {
                // Apply the selected theme and refresh the tile icons
                currentTheme = theme
                // The chosen theme is persisted and then re-applied to the existing cards. Each
                // card's tag must be an Int present in themeIcons, or the casts throw.
                ClubSp.instance.putValue("club_theme", theme.value, false)
                gameView?.let { view ->
                    view.theme = theme
                    view.loadThemeIcons()
                    for (card in view.freeViews) {
                        card.setImageResource(view.themeIcons[card.getTag(R.id.sheepview_imageview_picrescoure) as Int] as Int)
                    }
                    for (card in view.pickedViews) {
                        card.setImageResource(view.themeIcons[card.getTag(R.id.sheepview_imageview_picrescoure) as Int] as Int)
                    }
                }
            }
            5 -> {
                backgroundIndex = bgIndex
                // A manually chosen background turns off the per-level random background.
                randomBackground = false
                binding?.gameBgImg?.setBackgroundResource(getBackgroundRes(false))
                ClubSp.instance.putValue("club_background_index", bgIndex, false)
            }
            6 -> {
                // Hide the ad slot chosen by the player
                gameView?.let { view ->
                    val slot = removeAdSlot
                    val animation = AnimationUtils.loadAnimation(view.context, R.anim.club_ad_slot_hide)
                    animation.setAnimationListener(HideSideListener(view, slot))
                    // Only slots 0 and 1 are handled. Any other slot index does nothing.
                    if (slot == 0) {
                        view.takeInLimitCount = 8
                        view.leftAdImage.startAnimation(animation)
                    } else if (slot == 1) {
                        view.takeInLimitCount = 9
                        view.rightAdImage.startAnimation(animation)
                    }
                }
            }
        }
        // Log tool usage for analytics
        if (toolType == 0) {
            ClubReporter.instance.report("ad_light_Props_display")
        } else if (toolType == 1) {
            ClubReporter.instance.report("ad_restart_Prop_display")
        } else if (toolType == 2) {
            ClubReporter.instance.report("ad_remove_Props_display")
        } else if (toolType == 4) {
            ClubReporter.instance.report("ad_skinchange_display")
        }
    }

    // Proceeds to the next level after one is completed
    fun goToNextLevel() {
        // Increment level and update UI
        level++
        binding?.levelTitleTv?.text = getString(R.string.club_level, level)
        setupGameView()

        // Save the new level state
        ClubSp.instance.putValue("club_last_play_level", level, false)

        // Stop current music and start a new one
        bgmController?.pause()
        soundController?.pause()
        // The old track is stopped and released before playBackgroundMusic creates a new one.
        MusicHolder.track?.apply {
            isPlaying = false
            release()
        }
        playBackgroundMusic()

        // Update background and tools for the new level
        binding?.gameBgImg?.setBackgroundResource(getBackgroundRes(randomBackground))
        updateAutoClearCount()
        updateRefreshCount()
        updatePutPoolCount()
        refreshRemoveAdsButton()

        // Record level entry and load an ad if required
        logLevelEntry()
        // Not forced, so frequency control respects nonShowAdLevel here.
        loadAdIfAllowed(false)
    }

    // Initializes and plays the background music and sound effects
    fun playBackgroundMusic() {
        // Both controllers are created once and reused. Each call appends a new track to
        // bgmController.tracks.
        if (bgmController == null) bgmController = MusicController(this)
        if (soundController == null) soundController = SoundController(this)

        // Select a random background track
        val rand = Random()
        // nextInt(2) returns only 0 or 1.
        val trackId = when (rand.nextInt(2)) {
            0 -> R.raw.club_game_bgm_one
            1 -> R.raw.club_game_bgm_two
            else -> R.raw.club_game_bgm_one
        }

        // Create and configure the media player
        val mediaPlayer = MediaPlayer.create(bgmController!!.context, trackId)
        val track = MusicTrack(bgmController!!, mediaPlayer)
        bgmController!!.tracks.add(track)

        MusicHolder.track = track
        MusicHolder.track!!.setVolume(0.7f, 0.7f)
        // The track loops at 70% volume. isPlaying is set before play() starts it.
        MusicHolder.track!!.player.isLooping = true
        MusicHolder.track!!.isPlaying = false

        // Configure sound effects
        val effect = soundController!!
        FeedbackPlayer.click = effect.loadEffect(R.raw.club_click)
        FeedbackPlayer.click!!.setVolume(1f, 1f)
        FeedbackPlayer.clear = effect.loadEffect(R.raw.club_clear)
        FeedbackPlayer.clear!!.setVolume(0.9f, 0.9f)

        // Start background music
        MusicHolder.track!!.isPlaying = true
        MusicHolder.track!!.play()
    }

    // Shows a dialog to inform the user how to use a tool
    fun showToolHintDialog(type: String) {
        val hintDialog = ToolsDialog(this, type)
        hintDialog.show()
    }

    // Shows the remove ads confirmation dialog
    fun showRemoveAdsDialog() {
        val removeAdDialog = ClubRemoveAdDialog(this)
        // Handle user click for "remove ads"
        removeAdDialog.clickListener = RemoveAdsDialogClickListener(this, removeAdDialog)
        removeAdDialog.show()
    }

    // Updates the auto-clear tool button count
    fun updateAutoClearCount() {
        // Special case for level 2, show unlimited tools icon
        if (level == 2) {
            binding?.autoClearCountTv?.text = null
            binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
        } else {
            // Update count display
            if (autoClearToolCount == 0) {
                binding?.autoClearCountTv?.text = null
                binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_add_tool_icon)
            } else {
                binding?.autoClearCountTv?.text = autoClearToolCount.toString()
                binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
            }
        }
    }

    // Updates the put pool tool button count
    fun updatePutPoolCount() {
        // Special case for level 6, show unlimited tools icon
        if (level == 6) {
            binding?.pinTopCountTv?.text = null
            binding?.pinTopCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
        } else {
            // Update count display
            if (putPoolToolCount == 0) {
                binding?.pinTopCountTv?.text = null
                binding?.pinTopCountTv?.setBackgroundResource(R.mipmap.club_add_tool_icon)
            } else {
                binding?.pinTopCountTv?.text = putPoolToolCount.toString()
                binding?.pinTopCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
            }
        }
    }

    // Updates the refresh tool button count
    fun updateRefreshCount() {
        // Special case for level 4, show unlimited tools icon
        if (level == 4) {
            binding?.refreshCountTv?.text = null
            binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
        } else {
            // Update count display
            if (refreshToolCount == 0) {
                binding?.refreshCountTv?.text = null
                binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_add_tool_icon)
            } else {
                binding?.refreshCountTv?.text = refreshToolCount.toString()
                binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
            }
        }
    }

    // Shows animated finger hints for tools on specified levels
    fun updateToolHints(start: Boolean) {
        // start is true when a level is set up and false after the first card pick. On levels 2
        // and 6 the board finger gives way to the tool-button finger.
        if (start) {
            when (level) {
                2 -> {
                    // Show finger hint for auto-clear tool
                    val lp = binding?.fingerImg?.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = resources.getDimensionPixelSize(R.dimen.club_level_2_finger_start_margin)
                    lp.topMargin = resources.getDimensionPixelSize(R.dimen.club_level_2_finger_top_margin)
                    binding?.fingerImg?.visibility = View.VISIBLE
                    binding?.autoClearFingerImg?.visibility = View.GONE
                    // Called after the finger is made visible, because startTipAnimation returns
                    // early while it is GONE.
                    startTipAnimation()
                    showToolHintDialog("club_tools_type_auto_clear")
                }
                4 -> {
                    // Show hint for refresh tool
                    binding?.fingerImg?.visibility = View.GONE
                    showToolHintDialog("club_tools_type_refresh")
                }
                6 -> {
                    // Show finger hint for put pool tool
                    val lp = binding?.fingerImg?.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = resources.getDimensionPixelSize(R.dimen.club_level_6_finger_start_margin)
                    lp.topMargin = resources.getDimensionPixelSize(R.dimen.club_level_6_finger_top_margin)
                    binding?.fingerImg?.visibility = View.VISIBLE
                    binding?.putPoolFingerImg?.visibility = View.GONE
                    startTipAnimation()
                    showToolHintDialog("club_tools_type_put_pool")
                }
                else -> {
                    binding?.fingerImg?.visibility = View.GONE
                    binding?.autoClearFingerImg?.visibility = View.GONE
                    binding?.putPoolFingerImg?.visibility = View.GONE
                }
            }
            // Update tool buttons for the level
            updateToolButtons(false)
        } else {
            when (level) {
                2 -> {
                    pauseTipAnimation()
                    binding?.fingerImg?.visibility = View.GONE
                    binding?.autoClearFingerImg?.visibility = View.VISIBLE
                }
                6 -> {
                    pauseTipAnimation()
                    binding?.fingerImg?.visibility = View.GONE
                    binding?.putPoolFingerImg?.visibility = View.VISIBLE
                }
                else -> binding?.fingerImg?.visibility = View.GONE
            }
            // Update tool buttons for the level
            updateToolButtons(true)
        }
    }

    // Starts a bouncing animation on a tool finger hint
    fun startFingerAnimation(view: View?) {
        // Create a vertical bounce animation, in place of the one started before
        toolTipAnimator?.cancel()
        toolTipAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f,
            resources.getDimension(R.dimen.club_tool_tips_distance), 0f)
        toolTipAnimator?.repeatMode = ObjectAnimator.REVERSE
        toolTipAnimator?.repeatCount = ObjectAnimator.INFINITE
        toolTipAnimator?.duration = 700
        toolTipAnimator?.start()
    }

    // Updates the icons, counters and finger hints of all tool buttons for the current level
    fun updateToolButtons(isClick: Boolean) {
        // Auto-clear tool setup
        if (level < 2) {
            binding?.unlockToolImg?.setImageResource(R.mipmap.club_game_tool_lock_img)
            binding?.autoClearCountTv?.visibility = View.GONE
            binding?.autoClearFingerImg?.visibility = View.GONE
        } else if (level == 2) {
            binding?.unlockToolImg?.setImageResource(R.mipmap.club_tool_no_limt_tips_img)
            binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
            binding?.autoClearCountTv?.visibility = View.VISIBLE
            // The tool finger on level 2 appears only after the first pick. On level 4 the refresh
            // finger shows at once.
            if (isClick) {
                binding?.autoClearFingerImg?.visibility = View.VISIBLE
                startFingerAnimation(binding?.autoClearFingerImg)
            }
        } else {
            binding?.unlockToolImg?.setImageResource(R.mipmap.club_tool_tips_img)
            binding?.autoClearCountTv?.visibility = View.VISIBLE
            binding?.autoClearFingerImg?.visibility = View.GONE
        }
        // Refresh tool setup
        if (level < 4) {
            binding?.refreshToolImg?.setImageResource(R.mipmap.club_game_tool_lock_img)
            binding?.refreshCountTv?.visibility = View.GONE
            binding?.refreshFingerImg?.visibility = View.GONE
        } else if (level == 4) {
            binding?.refreshToolImg?.setImageResource(R.mipmap.club_tool_no_limt_refresh_img)
            binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
            binding?.refreshCountTv?.visibility = View.VISIBLE
            binding?.refreshFingerImg?.visibility = View.VISIBLE
            startFingerAnimation(binding?.refreshFingerImg)
        } else {
            binding?.refreshToolImg?.setImageResource(R.mipmap.club_tool_refresh_img)
            binding?.refreshCountTv?.visibility = View.VISIBLE
            binding?.refreshFingerImg?.visibility = View.GONE
        }
        // Put pool tool setup
        if (level < 6) {
            binding?.putPoolImg?.setImageResource(R.mipmap.club_game_tool_lock_img)
            binding?.pinTopCountTv?.visibility = View.GONE
            binding?.putPoolFingerImg?.visibility = View.GONE
        } else if (level == 6) {
            binding?.putPoolImg?.setImageResource(R.mipmap.club_tool_no_limt_pin_img)
            binding?.pinTopCountTv?.setBackgroundResource(R.mipmap.club_no_limit_tool_icon)
            binding?.pinTopCountTv?.visibility = View.VISIBLE
            if (isClick) {
                binding?.putPoolFingerImg?.visibility = View.VISIBLE
                startFingerAnimation(binding?.putPoolFingerImg)
            }
        } else {
            binding?.putPoolImg?.setImageResource(R.mipmap.club_tool_pin_img)
            binding?.pinTopCountTv?.visibility = View.VISIBLE
            binding?.putPoolFingerImg?.visibility = View.GONE
        }
    }

    // Uses the auto-clear tool
    fun useAutoClearTool() {
        // Only auto clear checks the view's result before consuming a use. Put pool and refresh
        // decrement regardless.
        if (gameView?.autoClear() == true) {
            // Tool applied: consume one use
            if (autoClearToolCount > 0) autoClearToolCount--
            updateAutoClearCount()
            ClubSp.instance.putValue("club_auto_clear_tool_count", autoClearToolCount, false)
        } else {
            // Show failure message if the tool could not be applied
            val notify = getString(R.string.club_use_tool_failed_tips)
            Toast.makeText(ClubApp.instance, notify, Toast.LENGTH_SHORT).show()
        }
    }

    // Uses the put-pool tool
    fun usePutPoolTool() {
        gameView?.putToPool()
        // The guard keeps the stored count from going below zero.
        if (putPoolToolCount > 0) putPoolToolCount--
        updatePutPoolCount()
        ClubSp.instance.putValue("club_put_pool_tool_count", putPoolToolCount, false)
    }

    // Uses the refresh tool
    fun useRefreshTool() {
        gameView?.refresh()
        if (refreshToolCount > 0) refreshToolCount--
        updateRefreshCount()
        ClubSp.instance.putValue("club_refresh_tool_count", refreshToolCount, false)
    }

    // Updates the video gift button visibility
    fun updateGiftView(giftImg: ImageView?) {
        // Hidden first. The button shows when there is no gift data, when more than
        // giftRefreshTime has passed (default 86_400_000 ms), or when any gift is unclaimed. For
        // example, a last open 25 hours ago shows it.
        giftImg?.visibility = View.GONE
        val videoGiftJson = ClubSp.instance.getString(
            "club_gift_data", null
        )
        // Check if gift data is null or empty
        if (TextUtils.isEmpty(videoGiftJson)) {
            giftImg?.visibility = View.VISIBLE
            return
        }
        // Parse gift data
        val giftData = Gson().fromJson(
            videoGiftJson,
            ClubVideoGiftData::class.java
        )
        // Check time interval
        val currentTime = System.currentTimeMillis()
        val lastOpenTime = giftData?.lastOpenTime ?: 0L
        if (currentTime - lastOpenTime > (levelData?.giftRefreshTime ?: DateUtils.DAY_IN_MILLIS)) {
            giftImg?.visibility = View.VISIBLE
            return
        }
        // Check if any gift data has not been received
        val giftList = giftData?.giftData ?: return
        for (detail in giftList) {
            // If any not received, show the gift button
            if (detail.giftObtainStatus == "club_gift_obtain_status_no_receive") {
                giftImg?.visibility = View.VISIBLE
                return
            }
        }
    }

    // Updates the remove ads button state and shows the removal dialog once
    fun refreshRemoveAdsButton() {
        if (ClubSp.instance.getBoolean("club_remove_ads")) {
            // Hide button
            binding?.removeAdsImg?.visibility = View.GONE
            return
        }
        val purchaseLevel = levelData?.purchaseLevel ?: 1
        if (level >= purchaseLevel) {
            binding?.removeAdsImg?.setImageResource(R.mipmap.club_ads_img)
            binding?.removeAdsImg?.isEnabled = true
            // The remove-ads dialog pops up at most once per activity instance, the first time the
            // level reaches purchaseLevel.
            if (!removeAdsPopupShown) {
                removeAdsPopupShown = true
                showRemoveAdsDialog()
            }
        } else {
            binding?.removeAdsImg?.setImageResource(R.mipmap.club_ads_img_gray)
            binding?.removeAdsImg?.isEnabled = false
        }
    }

    /**
     * Saves that ads are removed and hides the remove-ads button.
     */
    fun removeAds() {
        // Persist ads removal state
        ClubSp.instance.putValue("club_remove_ads", true, false)
        // Hide the remove-ads button in the UI
        binding?.removeAdsImg?.visibility = View.GONE
    }
}

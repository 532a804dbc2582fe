/*
 * Checks that every layout listed in the table inflates with the expected root class, and that
 * each named id is present with the expected class. Each spec string holds abbreviations that map
 * to fully qualified class names. @Config swaps in a plain Application, so the manifest's
 * application class does not start for this test. A Factory2 creates a plain TextView for
 * ClubTextView tags only when that class cannot be loaded, and expects TextView in their place.
 * The test ends by checking that the game layout's unlock tool background is a frame animation.
 */
package com.zentafen.clubing.game

import android.graphics.drawable.AnimationDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each layout the code inflates holds the views its binding looks up, with the classes it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    /**
     * Abbreviation to class name; getValue throws NoSuchElementException for an unknown
     * abbreviation, so a typo in a spec fails the test instead of being skipped.
     */
    private val classes = mapOf(
        "V" to "android.view.View", "IV" to "android.widget.ImageView", "TV" to "android.widget.TextView",
        "PB" to "android.widget.ProgressBar", "WV" to "android.webkit.WebView", "FL" to "android.widget.FrameLayout",
        "RL" to "android.widget.RelativeLayout", "CL" to "androidx.constraintlayout.widget.ConstraintLayout",
        "CTV" to CLUB_TEXT_VIEW, "LAV" to "com.airbnb.lottie.LottieAnimationView",
        "RV" to "androidx.recyclerview.widget.RecyclerView", "VP" to "androidx.viewpager2.widget.ViewPager2",
        "TL" to "com.google.android.material.tabs.TabLayout",
    )

    // layout to "ROOT CLASS id CLASS id ..."
    private val layouts = mapOf(
        R.layout.club_loading_layout to "CL LAV bird_1_lav LAV bird2_lav PB club_login_pb TV club_privacy_tv " +
            "IV loading_middle_img CTV loading_tv IV login_bg_img IV login_top_img",
        R.layout.club_main_layout to "FL FL main_root_fl",
        R.layout.club_privacy_layout to "CL IV back_img WV club_privacy_wv TV textView",
        R.layout.club_game_webview_layout to "CL IV close_img FL club_game_container TV count_down_tv",
        R.layout.club_matching_game_tab_layout to "CL IV game_tab_bg_img IV game_tab_middle_img IV h5_game_img " +
            "IV imageView4 CTV level_tv IV rank_img IV remove_ads_img IV share_bg_img IV share_img IV theme_img IV video_gift_img",
        R.layout.club_game_layout to "CL TV auto_clear_count_tv IV auto_clear_finger_img IV game_detail_finger_img " +
            "IV bg_img RL game_container_rl IV level_img CTV level_title_tv TV pin_top_count_tv IV put_pool_finger_img " +
            "IV put_pool_img IV rank_img TV refresh_count_tv IV refresh_finger_img IV refresh_tool_img IV remove_ads_img " +
            "TV score_tv IV theme_img IV unlock_tool_bg_img IV unlock_tool_img IV video_gift_img",
        R.layout.club_exit_dialog_layout to "CL V exit_bg_view CTV exit_no_tv CTV exit_yes_tv CTV textView5",
        R.layout.club_game_failed_dialog_layout to "CL IV close_img V continue_view IV imageView2 CTV textView2 CTV textView3",
        R.layout.club_game_failed_ads_dialog_layout to "CL TL ads_tl VP ads_vp2 TV auto_clear_count_tv IV auto_clear_img " +
            "IV close_img CTV continue_tv IV lot_props_check_img TV lot_props_tv IV pass_level_check_img TV pass_level_tv " +
            "TV put_pool_count_tv IV put_pool_img TV refresh_count_tv IV refresh_img TV remove_ad_detail_tv " +
            "IV remove_ads_check_img TV remove_ads_tv TV save_tv CTV textView2 V view4",
        R.layout.club_ads_only_remove_item to "CL TV textView10 IV view3",
        R.layout.club_ads_all_right_item to "CL TV ads_amount_tv IV view3",
        R.layout.club_ads_only_pass_level_item to "CL TV textView10 IV view3",
        R.layout.club_game_pass_dialog_layout to "CL IV game_pass_bg_img CTV game_pass_tv CTV textView4",
        R.layout.club_game_tools_dialog_layout to "CL IV close_img CTV club_tools_content_tv V free_img IV imageView3 " +
            "IV light_bg_img CTV textView2 CTV textView3 IV tool_type_img",
        R.layout.club_loading_ad_layout to "FL PB loading_pb",
        R.layout.club_rank_dialog_layout to "CL V background_view V bottom_divider_view IV close_img IV first_avatar_bg_img " +
            "IV first_avatar_img TV first_name_tv IV first_nation_flag_img IV imageView11 V imageView7 IV sec_avatar_bg_img " +
            "IV second_avatar_img TV second_name_tv IV second_nation_flag_img IV self_avatar_img TV self_name_tv " +
            "IV self_nation_flag_img TV self_rank_tv TV self_score_tv CTV textView11 CTV textView15 CTV textView16 " +
            "CTV textView17 CTV textView7 IV third_avatar_bg_img IV third_avatar_img TV third_name_tv " +
            "IV third_nation_flag_img V view",
        R.layout.club_remove_ad_dialog_layout to "CL IV close_img IV imageView5 CTV remove_ad_tv CTV textView8 TV textView9 V view2",
        R.layout.club_remove_ad_failed_dialog_layout to "CL IV close_img CTV failed_ok_tv IV imageView5 CTV textView8 " +
            "TV textView9 V view2",
        R.layout.club_remove_ad_success_dialog_layout to "CL IV imageView5 CTV remove_ok_tv CTV textView8 V view2",
        R.layout.club_share_dialog_layout to "CL V bg_view IV close_img IV share_1_img CTV share_1_name_tv V share_1_view " +
            "IV share_2_img CTV share_2_name_tv V share_2_view IV share_3_img CTV share_3_name_tv V share_3_view " +
            "CTV textView8 IV tool_1_img CTV tool_1_tv IV tool_2_img CTV tool_2_tv IV tool_3_img CTV tool_3_tv V view5",
        R.layout.club_theme_dialog_layout to "FL RV bg_rv CTV bg_title_tv IV close_img V theme_dialog_bg_view RV theme_rv " +
            "CTV theme_title_tv",
        R.layout.club_theme_dialog_bg_list_item to "CL IV bg_img IV bg_selected_img",
        R.layout.club_theme_dialog_theme_list_item to "CL IV theme_img IV theme_selected_img",
        R.layout.club_video_gift_dialog_layout to "CL V bg_img IV close_img RV gift_rv IV imageView2 CTV textView3 CTV title_tv",
        R.layout.club_video_gift_dialog_item to "CL CTV count_tv V get_view IV gift_bg_img IV gift_content_img IV video_img",
    )

    /**
     * Each spec reads as a root class followed by class/id pairs; for example "CL IV back_img WV
     * club_privacy_wv TV textView" expects a ConstraintLayout root holding an ImageView back_img,
     * a WebView club_privacy_wv and a TextView textView.
     */
    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingLooksUp() {
        // The app theme lets the theme attributes referenced by the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MatchingClub)
        // ClubTextView is written elsewhere; until it exists its views inflate as plain TextViews
        val clubTextView = runCatching { Class.forName(CLUB_TEXT_VIEW) }.getOrNull()
        // A clone is used because an inflater accepts factory2 only once, and the shared inflater
        // for this context must stay untouched.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // Returning null for every other tag lets the inflater build those views itself.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                if (name == CLUB_TEXT_VIEW && clubTextView == null) TextView(c, attrs) else null
            // The two-argument overload delegates with no parent, so both entry points take the
            // same substitution rule.
            override fun onCreateView(name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                onCreateView(null, name, c, attrs)
        }
        for ((layout, spec) in layouts) {
            // Splitting on single spaces puts the root class at words[0] and each class/id pair at
            // odd/even positions after it.
            val words = spec.split(" ")
            // Passing a FrameLayout parent with attachToRoot false gives the root proper layout
            // params but returns the root itself, unattached.
            val root = inflater.inflate(layout, FrameLayout(context), false)
            // The resource entry name labels each assertion, so a failure names the broken layout.
            val name = context.resources.getResourceEntryName(layout)
            assertTrue(name, Class.forName(classes.getValue(words[0])).isInstance(root))
            // For a spec of five words, i takes 1 and 3, reading class words[1] with id words[2],
            // then class words[3] with id words[4].
            for (i in 1 until words.size step 2) {
                // isInstance(null) is false, so an id that is missing from the layout fails the
                // assertion just as a wrong class does.
                val view = root.findViewById<View>(context.resources.getIdentifier(words[i + 1], "id", context.packageName))
                // CTV entries expect a TextView when ClubTextView cannot be loaded, which matches
                // what the factory above produced.
                val cls = if (words[i] == "CTV" && clubTextView == null) TextView::class.java else Class.forName(classes.getValue(words[i]))
                assertTrue("$name/${words[i + 1]}", cls.isInstance(view))
            }
        }
        // ClubGameActivity starts the tool background as a frame animation
        val game = inflater.inflate(R.layout.club_game_layout, null)
        // The safe call yields null for a missing view, and null is not an AnimationDrawable, so
        // either fault fails here.
        assertTrue(game.findViewById<ImageView>(R.id.unlock_tool_bg_img)?.drawable is AnimationDrawable)
    }

    private companion object {
        /**
         * Custom views are tagged in XML by their full class name, and the factory matches that
         * exact string.
         */
        const val CLUB_TEXT_VIEW = "com.zentafen.clubing.game.view.clubsheep.view.ClubTextView"
    }
}

/*
 * Shows a full-screen picker with two grids, one of game themes and one of background images.
 * configure sizes the window and fills both lists in display order, setUpContent attaches their
 * adapters, and bindListeners forwards a choice to themeListener or bgListener before closing the
 * dialog. A theme choice also reports an analytics event for most themes. The caller supplies the
 * current theme and background index, and both are handed to the adapters.
 */
package app.ads.dialog

import club.peldetra.adapter.BgAdapter
import club.peldetra.adapter.ThemeAdapter
import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.other.ClubThemeData
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ThemeDialogBinding
import theme.ClubTheme
import callback.ItemSelectListener

class ThemeDialog(activity: Activity, private val theme: ClubTheme, private val bgIndex: Int) : BaseDialog<ViewBinding>(activity) {

    companion object {
        const val DEFAULT_BG_INDEX = 0
    }

    /**
     * Receives the chosen ClubTheme itself, not its list position.
     */
    fun interface ThemeSelectListener {
        fun onThemeSelected(theme: ClubTheme)
    }

    var tapCount = 0

    var themeListener: ThemeSelectListener? = null

    /**
     * The position is an index into bgResIds, in the order configure adds them.
     */
    fun interface BgSelectListener {
        fun onBgSelected(position: Int)
    }

    var bgListener: BgSelectListener? = null
    private val themes = ArrayList<ClubThemeData>()
    private var themeAdapter: ThemeAdapter? = null
    private val bgResIds = ArrayList<Int>()
    private var bgAdapter: BgAdapter? = null
    val debugTapCount = 6
    val tapWindowMillis = 3000L
    var tapWindowStart = 0L


    override fun configure() {
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            // Stretching both width and height to MATCH_PARENT makes the dialog fill the screen;
            // with no window this step is skipped.
            val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.setAttributes(lp)
        }
        // List order is display order: twelve themes, filling six rows of the two-column grid.
        themes.add(ClubThemeData(ClubTheme.THEME_FRUIT, R.mipmap.club_theme_fruit_img))
        themes.add(ClubThemeData(ClubTheme.THEME_CAKE, R.mipmap.club_theme_cake_img))
        themes.add(ClubThemeData(ClubTheme.THEME_KAWAII, R.mipmap.club_theme_kawaii_img))
        themes.add(ClubThemeData(ClubTheme.THEME_BEAST, R.mipmap.club_theme_beast_img))
        themes.add(ClubThemeData(ClubTheme.THEME_ZOO, R.mipmap.club_theme_zoo_img))
        themes.add(ClubThemeData(ClubTheme.THEME_TAI_QIU, R.mipmap.club_theme_taiqiu_img))
        themes.add(ClubThemeData(ClubTheme.THEME_MA_JIANG, R.mipmap.club_theme_majiang_img))
        themes.add(ClubThemeData(ClubTheme.THEME_ANIMAL, R.mipmap.club_theme_animal_img))
        themes.add(ClubThemeData(ClubTheme.THEME_ISLAM, R.mipmap.club_theme_islam_img))
        themes.add(ClubThemeData(ClubTheme.THEME_STAR, R.mipmap.club_theme_star_img))
        themes.add(ClubThemeData(ClubTheme.THEME_FACE, R.mipmap.club_theme_face_img))
        themes.add(ClubThemeData(ClubTheme.THEME_COLOR, R.mipmap.club_theme_color_img))
        themeAdapter = ThemeAdapter(activity, themes, this.theme)
        // Fifteen backgrounds fill five rows of the three-column grid. An index sent to bgListener
        // refers to this order, so 0 is the "three" image.
        bgResIds.add(R.mipmap.club_game_bg_three_small)
        bgResIds.add(R.mipmap.club_game_bg_five_small)
        bgResIds.add(R.mipmap.club_game_bg_seventeen_small)
        bgResIds.add(R.mipmap.club_game_bg_fifteen_small)
        bgResIds.add(R.mipmap.club_game_bg_fourteen_small)
        bgResIds.add(R.mipmap.club_game_bg_sixteen_small)
        bgResIds.add(R.mipmap.club_game_bg_four_small)
        bgResIds.add(R.mipmap.club_game_bg_thirteen_small)
        bgResIds.add(R.mipmap.club_game_bg_eight_small)
        bgResIds.add(R.mipmap.club_game_bg_six_small)
        bgResIds.add(R.mipmap.club_game_bg_seven_small)
        bgResIds.add(R.mipmap.club_game_bg_ten_small)
        bgResIds.add(R.mipmap.club_game_bg_eleven_small)
        bgResIds.add(R.mipmap.club_game_bg_twelve_small)
        bgResIds.add(R.mipmap.club_game_bg_nine_small)
        // bgIndex is handed over as the current background position.
        bgAdapter = BgAdapter(activity, bgResIds, bgIndex)
    }

    override fun bindListeners() {
        // The empty click listeners make those views clickable, so taps on the backdrop, the root
        // and the titles are consumed and do nothing. Only the close button and the list items
        // act.
        val dialogBinding = binding as ThemeDialogBinding?
        dialogBinding?.themeDialogBgView?.setOnClickListener {
        }
        dialogBinding?.closeImg?.setOnClickListener { v: View -> dismiss() }
        dialogBinding?.rootLayout?.setOnClickListener {
        }
        dialogBinding?.themeTitleTv?.setOnClickListener {
        }
        dialogBinding?.bgTitleTv?.setOnClickListener { v: View ->
        }
        // themeListener is told first, then an analytics event is reported by theme: zoo gives
        // skin1 through beast as skin8, as listed. Themes without a reporting branch, such as
        // face, color, TAI_QIU and MA_JIANG, report nothing. The dialog closes in every case.
        themeAdapter?.listener = ItemSelectListener { index: Int ->
            themeListener?.onThemeSelected(themes[index].theme)
            val value = themes[index].theme.value
            if (value == ClubTheme.THEME_ZOO.value) {
                ClubReporter.report("skin1_click")
            } else if (value == ClubTheme.THEME_ANIMAL.value) {
                ClubReporter.report("skin2_click")
            } else if (value == ClubTheme.THEME_STAR.value) {
                ClubReporter.report("skin3_click")
            } else if (value == ClubTheme.THEME_ISLAM.value) {
                ClubReporter.report("skin4_click")
            } else if (value == ClubTheme.THEME_KAWAII.value) {
                ClubReporter.report("skin5_click")
            } else if (value == ClubTheme.THEME_FRUIT.value) {
                ClubReporter.report("skin6_click")
            } else if (value == ClubTheme.THEME_CAKE.value) {
                ClubReporter.report("skin7_click")
            } else if (value == ClubTheme.THEME_BEAST.value) {
                ClubReporter.report("skin8_click")
            } else if (value == ClubTheme.THEME_FACE.value) {
            } else if (value == ClubTheme.THEME_COLOR.value) {
            }
            dismiss()
        }
        // The background choice is forwarded as a position and the dialog then closes.
        bgAdapter?.listener = ItemSelectListener { index: Int ->
            bgListener?.onBgSelected(index)
            dismiss()
        }
    }

    override fun setUpContent() {
        // Themes use two columns and backgrounds three, matching the row counts noted in
        // configure.
        val dialogBinding = binding as ThemeDialogBinding?
        dialogBinding?.themeRv?.setLayoutManager(GridLayoutManager(activity, 2))
        dialogBinding?.themeRv?.setAdapter(themeAdapter)
        dialogBinding?.bgRv?.setLayoutManager(GridLayoutManager(activity, 3))
        dialogBinding?.bgRv?.setAdapter(bgAdapter)
    }

    // Inflates the layout and binds its views; fails with the id of the first missing view.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.club_theme_dialog_layout, null, false)
        // missingId tracks the view being looked up, so the exception names the first one that is
        // absent.
        var missingId = R.id.bg_rv
        val bgRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bg_rv)
        if (bgRv != null) {
            missingId = R.id.bg_title_tv
            val bgTitleTv = ViewBindings.findChildViewById<ClubTextView>(view, R.id.bg_title_tv)
            if (bgTitleTv != null) {
                missingId = R.id.close_img
                val closeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.close_img)
                if (closeImg != null) {
                    missingId = R.id.theme_dialog_bg_view
                    val themeDialogBgView = ViewBindings.findChildViewById<View>(view, R.id.theme_dialog_bg_view)
                    if (themeDialogBgView != null) {
                        // The layout root must be a FrameLayout; the cast fails with
                        // ClassCastException otherwise. It is passed twice, as the binding root
                        // and as rootLayout.
                        val rootLayout = view as FrameLayout
                        missingId = R.id.theme_rv
                        val themeRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.theme_rv)
                        if (themeRv != null) {
                            missingId = R.id.theme_title_tv
                            val themeTitleTv = ViewBindings.findChildViewById<ClubTextView>(view, R.id.theme_title_tv)
                            if (themeTitleTv != null) {
                                return ThemeDialogBinding(
                                    rootLayout,
                                    bgRv,
                                    bgTitleTv,
                                    closeImg,
                                    themeDialogBgView,
                                    rootLayout,
                                    themeRv,
                                    themeTitleTv
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Shows a leaderboard dialog with a three-slot podium and a row for the player. createBinding
 * inflates the layout and builds a ClubRankDialogBinding, which bindListeners and setUpContent
 * cast back to that type. configure must run before setUpContent, because setUpContent reads the
 * selfRank it loads. Podium avatars are random indexes kept in PrefsStore, and names and flags
 * come from rankData. When the stored rank is 1, 2 or 3, the player's own name, avatar and flag
 * replace that podium slot.
 */
package app.ads.dialog

import android.app.Activity
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.utils.ClubAssets
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ClubRankDialogBinding
import java.util.Calendar
import java.util.Random

/**
 * rankData may be null. With null data, or fewer than three ranking entries, the podium shows only
 * the random avatars, and the names and flags stay as the layout has them.
 */
class ClubRankDialog(activity: Activity, private val rankData: ClubGameRankData?) : BaseDialog<ViewBinding>(activity) {
    companion object {
        const val DEFAULT_RANK = 0
    }

    /**
     * Holds 0 until configure loads it. Values outside 1..3 leave the podium alone but are still
     * shown in selfRankTv when the score is positive.
     */
    private var selfRank = 0
    override fun configure() {
        // Reads 0 when no rank was ever stored.
        selfRank = PrefsStore.instance.getInt("club_self_rank", 0)
    }

    override fun bindListeners() {
        // The nullable cast lets a null binding through, so no listener is set in that case.
        val binding = binding as ClubRankDialogBinding?
        binding?.closeImg?.setOnClickListener { dismiss() }
    }

    override fun setUpContent() {
        // A stored score of 0 makes the rank field show "/" instead of the number.
        val currentScore = PrefsStore.instance.getInt("club_total_score", 0)
        // -1 means no pick has been stored yet. Only the first index is tested, because all three
        // are written together below.
        var firstPosAvatarIndex = PrefsStore.instance.getInt("club_rank_avatar_1", -1)
        var secondPosAvatarIndex = PrefsStore.instance.getInt("club_rank_avatar_2", -1)
        var thirdPosAvatarIndex = PrefsStore.instance.getInt("club_rank_avatar_3", -1)
        // This is 0 when nothing was saved. DateUtils.isToday(0) is false, so only the Monday test
        // matters then.
        val lastUpdateDate = PrefsStore.instance.getLong("club_rank_avatar_save_date", 0)
        // Example: the picks are saved on a Monday morning and the dialog is reopened that
        // afternoon, so isToday is true and nothing changes. On the next Monday isToday is false
        // and the avatars are picked again. If the dialog is not opened on any Monday, the old
        // picks carry over.
        val isMonday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
        // The top-three avatars are picked once and picked again on a new Monday
        if (firstPosAvatarIndex == -1 || (!DateUtils.isToday(lastUpdateDate) && isMonday)) {
            // nextInt(25) yields 0..24, so avatarIds needs at least 25 entries. The three picks
            // are independent and can repeat.
            firstPosAvatarIndex = Random().nextInt(25)
            PrefsStore.instance.putValue("club_rank_avatar_1", firstPosAvatarIndex, false)
            secondPosAvatarIndex =
                Random().nextInt(25)
            PrefsStore.instance.putValue("club_rank_avatar_2", secondPosAvatarIndex, false)
            thirdPosAvatarIndex =
                Random().nextInt(25)
            PrefsStore.instance.putValue("club_rank_avatar_3", thirdPosAvatarIndex, false)
            // Stamping the time stops a second opening on the same Monday from picking again.
            PrefsStore.instance.putValue(
                "club_rank_avatar_save_date",
                System.currentTimeMillis(),
                false
            )
        }
        // The binding is cast again here because the avatar and text setters below need the
        // concrete binding type.
        val binding = binding as ClubRankDialogBinding?
        binding?.firstAvatarImg?.setImageResource(ClubAssets.avatarIds[firstPosAvatarIndex])
        binding?.secondAvatarImg?.setImageResource(ClubAssets.avatarIds[secondPosAvatarIndex])
        binding?.thirdAvatarImg?.setImageResource(ClubAssets.avatarIds[thirdPosAvatarIndex])

        // At least three entries are needed, since indexes 0..2 are read directly below. A
        // countryCode with no entry in countryFlags skips setImageResource and leaves that flag
        // image unchanged.
        if ((rankData?.ranking?.size ?: 0) >= 3) {
            ClubAssets.countryFlags[rankData?.ranking?.get(
                0
            )?.countryCode]?.let { binding?.firstNationFlagImg?.setImageResource(it) }
            ClubAssets.countryFlags[rankData?.ranking?.get(
                1
            )?.countryCode]?.let { binding?.secondNationFlagImg?.setImageResource(it) }
            ClubAssets.countryFlags[rankData?.ranking?.get(
                2
            )?.countryCode]?.let { binding?.thirdNationFlagImg?.setImageResource(it) }
            // A null name clears the text view.
            binding?.firstNameTv?.text = rankData?.ranking?.get(0)?.name
            binding?.secondNameTv?.text = rankData?.ranking?.get(1)?.name
            binding?.thirdNameTv?.text = rankData?.ranking?.get(2)?.name

            if ((rankData?.ranking?.size ?: 0) >= 3) {
                // Only ranks 1, 2 and 3 match a branch. In each one, the player's name, stored
                // avatar and rankData.countryCode overwrite the competitor values set above for
                // that slot.
                when (selfRank) {
                    1 -> {
                        ClubAssets.countryFlags[rankData?.countryCode]?.let { binding?.firstNationFlagImg?.setImageResource(it) }
                        binding?.firstNameTv?.text =
                            PrefsStore.instance.getString("club_user_name", null)
                        // With no stored avatar choice the player gets avatarIds[0].
                        binding?.firstAvatarImg?.setImageResource(ClubAssets.avatarIds[PrefsStore.instance.getInt("club_user_avatar_index", 0)])
                    }

                    2 -> {
                        ClubAssets.countryFlags[rankData?.countryCode]?.let { binding?.secondNationFlagImg?.setImageResource(it) }
                        binding?.secondNameTv?.text =
                            PrefsStore.instance.getString("club_user_name", null)
                        binding?.secondAvatarImg?.setImageResource(ClubAssets.avatarIds[PrefsStore.instance.getInt("club_user_avatar_index", 0)])
                    }

                    3 -> {
                        // Only this branch also writes the player's country code into ranking[2],
                        // which changes the object passed in. Branches 1 and 2 leave ranking
                        // untouched.
                        rankData?.ranking?.get(2)?.countryCode = rankData?.countryCode
                        ClubAssets.countryFlags[rankData?.countryCode]?.let { binding?.thirdNationFlagImg?.setImageResource(it) }
                        binding?.thirdNameTv?.text =
                            PrefsStore.instance.getString("club_user_name", null)
                        binding?.thirdAvatarImg?.setImageResource(ClubAssets.avatarIds[PrefsStore.instance.getInt("club_user_avatar_index", 0)])
                    }
                }
            }
        }
        binding?.selfRankTv?.text  = if(currentScore>0){"${selfRank}"}else{"/"}
        // The flag lookup falls back twice: first to the "US" code when rankData or its
        // countryCode is null, then to R.mipmap.club_mei_guo when the map has no entry for that
        // code.
        binding?.selfNationFlagImg?.setImageResource(ClubAssets.countryFlags[rankData?.countryCode
            ?: "US"] ?: R.mipmap.club_mei_guo)
        binding?.selfScoreTv?.text = currentScore.toString()
        binding?.selfNameTv?.text = PrefsStore.instance.getString("club_user_name", null)
        // With no stored choice, index 0 is used, so the player gets avatarIds[0].
        binding?.selfAvatarImg?.setImageResource(ClubAssets.avatarIds[PrefsStore.instance.getInt("club_user_avatar_index", 0)])
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent, so the dialog sets the root view itself.
        val rootView = layoutInflater.inflate(R.layout.club_rank_dialog_layout, null, false)
        // Every required child has to be present; the id of the first missing one is reported
        var id = R.id.background_view
        // Each failed lookup returns from run with id still holding the missing view's id. A full
        // set returns from createBinding directly, so the code after run is reached only on
        // failure. Some views are only checked for presence and are not passed to the binding.
        run {
            val backgroundView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.bottom_divider_view
            val bottomDividerView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.close_img
            val closeImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.first_avatar_bg_img
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) == null) return@run
            id = R.id.first_avatar_img
            val firstAvatarImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.first_name_tv
            val firstNameTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.first_nation_flag_img
            val firstNationFlagImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.imageView11
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) == null) return@run
            id = R.id.imageView7
            val imageView7 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.sec_avatar_bg_img
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) == null) return@run
            id = R.id.second_avatar_img
            val secondAvatarImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.second_name_tv
            val secondNameTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.second_nation_flag_img
            val secondNationFlagImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.self_avatar_img
            val selfAvatarImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.self_name_tv
            val selfNameTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.self_nation_flag_img
            val selfNationFlagImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.self_rank_tv
            val selfRankTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.self_score_tv
            val selfScoreTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.textView11
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.textView15
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.textView16
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.textView17
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.textView7
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.third_avatar_bg_img
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) == null) return@run
            id = R.id.third_avatar_img
            val thirdAvatarImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.third_name_tv
            val thirdNameTv = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.third_nation_flag_img
            val thirdNationFlagImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.view
            val view = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            // The cast needs the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return ClubRankDialogBinding(
                rootView as ConstraintLayout,
                backgroundView, bottomDividerView, closeImg, firstAvatarImg, firstNameTv,
                firstNationFlagImg, imageView7, secondAvatarImg, secondNameTv, secondNationFlagImg,
                selfAvatarImg, selfNameTv, selfNationFlagImg, selfRankTv, selfScoreTv,
                thirdAvatarImg, thirdNameTv, thirdNationFlagImg, view
            )
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

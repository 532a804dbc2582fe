/*
 * Shows theme previews as selectable tiles and marks the one whose theme value equals
 * selectedTheme. onBindViewHolder sets each preview image and mark, then attaches a
 * ThemeClickListener. That listener stores the tapped item's theme in selectedTheme and reports
 * the position to listener.
 */
package club.peldetra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.ItemSelectListener
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.other.ClubThemeData
import databinding.ThemeItemBinding
import theme.ClubTheme
import androidx.viewbinding.ViewBindings

class ThemeAdapter(private val context: Context, private val themes: List<ClubThemeData>, var selectedTheme: ClubTheme): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemSelectListener? = null

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.club_theme_dialog_theme_list_item, parent, false)
        // Id of the first required child view that is missing from the inflated layout
        var missingId = R.id.theme_img
        val themeImg = ViewBindings.findChildViewById(view, R.id.theme_img) as ImageView?
        if (themeImg != null) {
            missingId = R.id.theme_selected_img
            val themeSelectedImg = ViewBindings.findChildViewById(view, R.id.theme_selected_img) as ImageView?
            if (themeSelectedImg != null) {
                return ThemeHolder(ThemeItemBinding(view as ConstraintLayout, themeImg, themeSelectedImg))
            }
        }
        // Reached only when a lookup returned null. missingId then names theme_img or
        // theme_selected_img, whichever was not found first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val themeHolder = holder as ThemeHolder
       val item = themes[position]
       themeHolder.binding.themeImg.setImageResource(item.themeImgRes)
       // Themes are matched by their value field rather than by object, so distinct ClubTheme
       // instances with equal values count as selected. If no item matches, no tile is marked.
       if (selectedTheme.value == item.theme.value) {
           themeHolder.binding.themeSelectedImg.visibility = View.VISIBLE
       }else {
           themeHolder.binding.themeSelectedImg.visibility = View.GONE
       }
       // The listener captures both the item and its position, so a click reports the theme that
       // was bound to this row.
       holder.itemView.setOnClickListener(ThemeClickListener(this, item, position))
   }

    class ThemeHolder(val binding: ThemeItemBinding): RecyclerView.ViewHolder(binding.root)
}

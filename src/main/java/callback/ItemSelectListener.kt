package callback

/**
 * Told the position of the row the user tapped in a theme, background or gift list.
 */
fun interface ItemSelectListener {
    fun onItemSelected(position: Int)
}

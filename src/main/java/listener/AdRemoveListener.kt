package listener

/**
 * Told which locked ad slot of the board was tapped (0 the first, 1 the second).
 */
interface AdRemoveListener {
    fun onRemoveAd(slotIndex: Int)
}

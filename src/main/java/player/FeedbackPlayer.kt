package player

import sound.SoundController

/**
 * The board's sound effects: click when a card is picked, clear when cards are cleared. The game
 * screen loads them before the board is played.
 */
object FeedbackPlayer {
    @JvmField var click: SoundController.Effect? = null
    @JvmField var clear: SoundController.Effect? = null
}

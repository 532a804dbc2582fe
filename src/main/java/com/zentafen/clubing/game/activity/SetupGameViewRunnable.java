package com.zentafen.clubing.game.activity;

/**
 * Posted once the game container is laid out, it builds the first board.
 */
public final class SetupGameViewRunnable implements Runnable {
    public final ClubGameActivity activity;
    public final int kind;

    public SetupGameViewRunnable(ClubGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.setupGameView();
    }
}

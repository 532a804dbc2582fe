package com.applovin.exoplayer2.dispatch;

import com.zentafen.clubing.game.activity.ClubGameActivity;

/**
 * The game's own runnable that a shrunk build placed under this name: posted once the game
 * container is laid out, it builds the first board.
 */
public final class z0_2 implements Runnable {
    public final ClubGameActivity activity;
    public final int kind;

    public z0_2(ClubGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.setupGameView();
    }
}

package app.sheep.anim;

import android.view.View;

import java.util.List;

/**
 * Once the other slot cards have closed up, the three matched cards (indices into the slot
 * snapshot) leave the board, the pick records follow the slot, and an empty board passes the level.
 */
public final class MatchRemoval implements Runnable {
    public final RemoveStepListener listener;
    public final List<Integer> matches;
    public final List<View> views;
    public final int kind;

    public MatchRemoval(RemoveStepListener listener, List matches, List views, int kind) {
        this.listener = listener;
        this.matches = matches;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SheepView sheepView = listener.sheepView;
        for (Integer index : matches) {
            sheepView.removeView(views.get(index));
        }
        sheepView.syncSelectedRecords();
        if (sheepView.freeViews.size() == 0 && sheepView.clubGameListener != null) {
            sheepView.clubGameListener.onLevelPassed();
        }
    }
}

package app.sheep.anim;

import android.widget.ImageView;

import java.util.List;

/**
 * Once the slot has closed up after an auto clear, the slot cards it took leave the slot and the
 * board, the pick records follow the slot, and the last card of an emptied board and slot passes
 * the level.
 */
public final class AutoClearSlotCardRemoval implements Runnable {
    public final CountListener listener;
    public final List<ImageView> views;
    public final int kind;

    public AutoClearSlotCardRemoval(CountListener listener, List views, int kind) {
        this.listener = listener;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SheepView sheepView = listener.sheepView;
        for (ImageView card : views) {
            sheepView.pickedViews.remove(card);
            sheepView.removeView(card);
        }
        sheepView.syncSelectedRecords();
        // Board cards of the same clear leave on their own; only the last card to go passes.
        if (sheepView.hasCardsInLayout()) {
            return;
        }
        if (sheepView.freeViews.size() == 0 && sheepView.clubGameListener != null) {
            sheepView.clubGameListener.onLevelPassed();
        }
    }
}

package app.sheep.anim;

import android.widget.ImageView;

/**
 * A board card that auto clear took has turned into a star; it leaves the board, the cards it
 * covered light up, and the last card of an emptied board and slot passes the level.
 */
public final class AutoClearBoardCardRemoval implements Runnable {
    public final Object listener;
    public final ImageView view;
    public final int kind;

    public AutoClearBoardCardRemoval(Object listener, ImageView view, int kind) {
        this.listener = listener;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SheepView sheepView = (SheepView) view.getParent();
        sheepView.removeView(view);
        sheepView.dimCards(false);
        // One runnable comes per cleared card; only the one that removes the last card passes.
        if (sheepView.hasCardsInLayout()) {
            return;
        }
        if (sheepView.freeViews.size() == 0 && sheepView.pickedViews.size() == 0 && sheepView.clubGameListener != null) {
            sheepView.clubGameListener.onLevelPassed();
        }
    }
}

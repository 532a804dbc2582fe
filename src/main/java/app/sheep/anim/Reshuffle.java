package app.sheep.anim;

import android.widget.ImageView;

import com.zentafen.clubing.game.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The reshuffle after the refresh shake. The types of the cards left on the board are shuffled over
 * a new layout of the level and the cards are drawn again.
 */
public final class Reshuffle implements Runnable {
    public final DelayedAnimatorListener listener;
    public final int kind;

    public Reshuffle(DelayedAnimatorListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SheepView sheepView = listener.sheepView;
        sheepView.typeSequence.clear();
        for (ImageView card : sheepView.freeViews) {
            sheepView.typeSequence.add((Integer) card.getTag(R.id.sheepview_imageview_picrescoure));
            sheepView.removeView(card);
        }
        sheepView.freeViews.clear();
        Collections.shuffle(sheepView.typeSequence);
        sheepView.positions = new ArrayList<>();
        sheepView.typeIds.clear();
        sheepView.generateLayout(sheepView.cardTypeCount, true);
        // The random layout adds degrees for places it then cuts from positions: drop those, so
        // both lists stay index-aligned. Reversed as at the start, later cards lie on top.
        sheepView.typeIds.subList(sheepView.positions.size(), sheepView.typeIds.size()).clear();
        Collections.reverse(sheepView.positions);
        Collections.reverse(sheepView.typeIds);
        new PageRefreshRunnable(sheepView).run();
    }
}

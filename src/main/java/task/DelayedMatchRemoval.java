package task;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zentafen.clubing.game.R;

import java.util.List;

import app.sheep.anim.MatchSettleListener;
import app.sheep.anim.SheepView;

/**
 * Posted by auto clear for the slot cards it took: each shrinks and turns into a star
 * (MatchSettleListener), the other slot cards close the gap, and CountListener then removes the
 * taken cards and checks for a pass.
 */
public final class DelayedMatchRemoval implements Runnable {
    public final SheepView sheepView;
    public final List<ImageView> slotCards;
    public final int kind;

    public DelayedMatchRemoval(SheepView sheepView, List slotCards, int kind) {
        this.sheepView = sheepView;
        this.slotCards = slotCards;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (ImageView card : slotCards) {
            Animation anim = AnimationUtils.loadAnimation(sheepView.context, R.anim.sheep_anim_tosmall);
            anim.setAnimationListener(new MatchSettleListener(sheepView, card, slotCards.size(), sheepView.pickedViews, slotCards));
            card.startAnimation(anim);
        }
    }
}

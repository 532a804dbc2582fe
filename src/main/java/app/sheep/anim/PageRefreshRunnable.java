/*
 * Rebuilds the card views of a SheepView from its parallel lists. positions and typeIds need at
 * least as many entries as typeSequence, and themeIcons must give a resource for every type in it.
 */
package app.sheep.anim;

import android.widget.ImageView;

import com.zentafen.clubing.game.R;

import java.util.Random;

public final class PageRefreshRunnable implements Runnable {
    public final SheepView sheepView;

    public PageRefreshRunnable(SheepView sheepView) {
        this.sheepView = sheepView;
    }

    /**
     * Adds a card view for every entry of the type sequence, then removes randomly chosen free
     * views until only as many remain as there are entries, and finally calls animateFreeCards.
     */
    @Override
    public final void run() {
        SheepView sheepView = this.sheepView;
        for (int i = 0; i < sheepView.typeSequence.size(); i++) {
            ImageView iconView = new ImageView(sheepView.context);
            sheepView.setupCard(iconView, sheepView.positions.get(i), sheepView.typeIds.get(i));
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            iconView.setAdjustViewBounds(true);
            iconView.setImageResource(sheepView.themeIcons.get(sheepView.typeSequence.get(i)));
            // The type is stored in the view's tag so it can be read back from the view itself.
            iconView.setTag(R.id.sheepview_imageview_picrescoure, sheepView.typeSequence.get(i));
            iconView.setOnClickListener(new ImageClickAction(sheepView, iconView));
            sheepView.freeViews.add(iconView);
            sheepView.addView(iconView);
        }

        if (sheepView.typeSequence.size() != 0) {
            Random rand = new Random();
            // freeViews may already hold views from before this run, so this is the number of
            // extra views to drop; with none extra the loop does not run.
            int size = sheepView.freeViews.size() - sheepView.typeSequence.size();
            for (int i = 0; i < size; i++) {
                // nextInt(size-1) yields 0 to size-2, so the last view in the list is never the
                // one removed in a given pass.
                int randomIndex = rand.nextInt(sheepView.freeViews.size() - 1);
                sheepView.removeView(sheepView.freeViews.get(randomIndex));
                sheepView.freeViews.remove(randomIndex);
            }
        }
        sheepView.animateFreeCards();
    }
}

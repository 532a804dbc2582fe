/*
 * Tap listener that ties one card view to its SheepView, so a tap on that view reaches the static
 * pickCard with both of them.
 */
package app.sheep.anim;

import android.widget.ImageView;

import listener.TapListener;

public final class ImageClickAction extends TapListener {

    public final SheepView sheepView;
    public final ImageView imageView;

    public ImageClickAction(SheepView sheepView, ImageView imageView) {
        this.sheepView = sheepView;
        this.imageView = imageView;
    }

    /**
     * Hands the tapped card view to {@link SheepView#pickCard}.
     */
    @Override
    public final void onTap() {
        SheepView.pickCard(sheepView, imageView);
    }
}

/*
 * Same wiring as ImageClickAction: a tap on the stored card view calls the static
 * SheepView.pickCard with that view and its SheepView.
 */
package app.sheep.anim;

import android.widget.ImageView;

import listener.TapListener;

public final class ImageRemoveAction extends TapListener {

    public final SheepView sheepView;
    public final ImageView imageView;

    public ImageRemoveAction(SheepView sheepView, ImageView imageView) {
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

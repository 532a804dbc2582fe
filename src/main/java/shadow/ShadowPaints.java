/*
 * Holds the path, paints and colour state for drawing a shadow. Static colour and stop arrays are
 * shared by all instances and are sized for three- and four-stop gradients. setBaseColor derives
 * three alpha variants of one colour and applies the main one to the ambient paint.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Paints used during the shadow drawing process.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPaints {
    public final Path shadowPath = new Path();
    @NonNull
    public final Paint fillPaint;
    @NonNull
    public final Paint backgroundPaint;
    @NonNull
    public final Paint ambientShadowPaint = new Paint();
    public int mainShadowColor;
    public int penumbraColor;
    public int umbraColor;
    public Paint clearPaint;
    public static final int[] colorsThree = new int[3];
    public static final float[] stopsThree = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] colorsFour = new int[4];
    /**
     * The first two stops are both 0, so the first two colours start at the same point.
     */
    public static final float[] stopsFour = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

    public ShadowPaints() {
        this.clearPaint = new Paint();
        // This call works before fillPaint is assigned because ambientShadowPaint is created by
        // its field initializer, which runs before the constructor body.
        this.setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.fillPaint = new Paint(Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy takes fillPaint's dither flag and fill style, and the two paints change
        // independently afterwards.
        this.backgroundPaint = new Paint(this.fillPaint);
    }

    public final void setBaseColor(int baseColor) {
        // With black the results are 0x44000000 for the main colour, 0x14000000 for the penumbra
        // and 0x00000000 for the umbra.
        this.mainShadowColor = ColorUtils.setAlphaComponent(baseColor, 68);
        this.penumbraColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.umbraColor = ColorUtils.setAlphaComponent(baseColor, 0);
        this.ambientShadowPaint.setColor(this.mainShadowColor);
    }
}

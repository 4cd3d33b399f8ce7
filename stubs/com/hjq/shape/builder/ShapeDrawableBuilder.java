// Stand-in for ShapeView's ShapeDrawableBuilder (its members are called through obfuscated names): builds the
// view's background from a fill and a stroke.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private final int strokeWidth;
    /** Stroke colour. */
    public int e = Color.TRANSPARENT;
    /** Fill gradient colours; null leaves the fill clear. */
    public int[] o;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        strokeWidth = Math.round(2 * view.getResources().getDisplayMetrics().density);
    }

    /** Sets the built drawable as the view's background. */
    public void c() {
        GradientDrawable drawable = new GradientDrawable();
        if (o != null) {
            drawable.setColors(o);
        } else {
            drawable.setColor(Color.TRANSPARENT);
        }
        drawable.setStroke(strokeWidth, e);
        view.setBackground(drawable);
    }
}

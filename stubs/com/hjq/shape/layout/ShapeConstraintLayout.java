// Stand-in for ShapeView's ShapeConstraintLayout (not served): a ConstraintLayout with a background builder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * Ignores XML shape attributes, which ShapeView's version reads and applies when constructed.
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this);

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}

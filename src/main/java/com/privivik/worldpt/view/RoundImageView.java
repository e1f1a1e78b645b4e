/*
 * Clips everything the image view draws to a rectangle with 16dp corners.
 */
package com.privivik.worldpt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that clips its picture to rounded corners.
 */
public class RoundImageView extends ImageView {

    private final Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is in pixels: 16dp at density 2 gives 32.
        float radius = 16 * getResources().getDisplayMetrics().density;
        // reset is needed because addRoundRect appends to the reused path.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw so the picture is drawn inside it.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

/*
 * Stand-in for the carousel layout manager library, which no registry here serves: a horizontal
 * LinearLayoutManager that hands each laid out child to the post-layout listener with its
 * distance from the centre, in items, and applies the transformation that comes back.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    private PostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        for (int i = 0; postLayoutListener != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            float center = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // The offset is always taken along x, from left and right edges and the view's width,
            // even when a vertical orientation is passed, unlike the library's carousel, which
            // measures it along its own orientation; the offset is in item widths, not pixels.
            float diff = (center - getWidth() / 2f) / Math.max(1, getDecoratedMeasuredWidth(child));
            ItemTransformation transformation = postLayoutListener.transformChild(child, diff, getOrientation());
            child.setScaleX(transformation.scaleX);
            child.setScaleY(transformation.scaleY);
            child.setTranslationX(transformation.translationX);
            child.setTranslationY(transformation.translationY);
        }
    }

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public static class ItemTransformation {
        final float scaleX;
        final float scaleY;
        final float translationX;
        final float translationY;

        public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.translationX = translationX;
            this.translationY = translationY;
        }
    }
}

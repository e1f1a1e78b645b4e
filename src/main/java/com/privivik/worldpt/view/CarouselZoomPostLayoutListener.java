package com.privivik.worldpt.view;

import android.view.View;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;

/**
 * Carousel items shrink with their distance from the centre: full size there, half size one
 * item away.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public CarouselLayoutManager.ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f / (1f + Math.abs(itemPositionToCenterDiff));
        return new CarouselLayoutManager.ItemTransformation(scale, scale, 0, 0);
    }
}

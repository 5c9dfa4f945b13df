/*
 * Image view that forces a square size by measuring both dimensions and using the smaller for
 * each.
 */
package com.quanotra.longto.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = ImageView.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = ImageView.getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        // Example: a measured width of 300 and height of 200 gives a 200 by 200 view. Under an
        // UNSPECIFIED spec, getDefaultSize falls back to the suggested minimum.
        int size = Math.min(height, width);
        this.setMeasuredDimension(size, size);
    }
}

/*
 * Directional pad image that maps a touch position to one of four directions and swaps in the
 * matching arrow drawable. 5 means no direction. onTouchEvent feeds down and move positions to
 * applyTouchDirection, which classifies the point and calls setDirection. setDirection updates
 * direction and lastDirection and notifies an optional WheelOriListener with the new and the
 * previous value. onMeasure keeps the view square, which the width-only diagonal test relies on.
 */
package com.quanotra.longto.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quanotra.longto.common.R;

public class Wheel extends AppCompatImageView {
    public final Drawable leftDrawable;
    public final Drawable topDrawable;
    public final Drawable rightDrawable;
    public final Drawable downDrawable;
    public final Drawable noneDrawable;
    public WheelOriListener wheelOriListener;
    /**
     * Both start at 5, the no-direction state; the constructor shows no image.
     */
    public int lastDirection = 5;
    public int direction = 5;
    public Drawable currentDrawable;

    public Wheel(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.leftDrawable = context.getDrawable(R.mipmap.icon_operate_left);
        this.topDrawable = context.getDrawable(R.mipmap.icon_operate_top);
        this.rightDrawable = context.getDrawable(R.mipmap.icon_operate_right);
        this.downDrawable = context.getDrawable(R.mipmap.icon_operate_down);
        this.noneDrawable = context.getDrawable(R.mipmap.icon_operate_non);
    }

    // Picks the quadrant split by the two diagonals: 1 left, 2 top, 3 right, 4 down
    public final void applyTouchDirection(MotionEvent event, ImageView view) {
        // Example with width 200: (150, 60) has x > y and x + y = 210 > 200, giving 3. (60, 150)
        // gives 4, and (50, 40) gives 2. A point on the x == y diagonal falls to the down or left
        // branch, and one on x + y == width to top or left.
        float x = event.getX();
        float y = event.getY();
        int width = this.getWidth();
        if (x > y) {
            if (x + y > (float)width) {
                this.setDirection(3, view);
            } else {
                this.setDirection(2, view);
            }
        } else if (x + y > (float)width) {
            this.setDirection(4, view);
        } else {
            this.setDirection(1, view);
        }

    }

    public final void setDirection(int newDirection, ImageView view) {
        // Returning on an unchanged direction keeps every move within the same sector from
        // re-firing the listener.
        if (this.direction == newDirection) {
            return;
        }

        Drawable drawable;
        switch (newDirection) {
            // The drawable goes to the view argument, which may differ from this view. A value
            // outside 1 to 5 changes no image but is still recorded and reported.
            case 1:
                drawable = this.leftDrawable;
                view.setImageDrawable(drawable);
                break;
            case 2:
                drawable = this.topDrawable;
                view.setImageDrawable(drawable);
                break;
            case 3:
                drawable = this.rightDrawable;
                view.setImageDrawable(drawable);
                break;
            case 4:
                drawable = this.downDrawable;
                view.setImageDrawable(drawable);
                break;
            case 5:
                drawable = this.noneDrawable;
                view.setImageDrawable(drawable);
        }

        // lastDirection is saved before direction is overwritten, so the listener receives the
        // value being replaced.
        this.lastDirection = this.direction;
        this.direction = newDirection;
        if (null != this.wheelOriListener) {
            this.wheelOriListener.onWheelOriChanged(newDirection, this.lastDirection);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = ImageView.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = ImageView.getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(height, width);
        this.setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // ACTION_DOWN falls through to the move case on purpose, so the first touch already
            // selects a direction.
            case 0:
                this.getParent().requestDisallowInterceptTouchEvent(true);
            case 2:
                this.applyTouchDirection(event, this);
                break;
            // Release or cancel returns to 5. For example, pressing left and lifting reports (1,
            // 5) and then (5, 1).
            case 1:
            case 3:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                this.setDirection(5, this);
        }

        return true;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // An identity check avoids resetting the same arrow drawable.
        if (this.currentDrawable == drawable) {
            return;
        }

        this.currentDrawable = drawable;
        super.setImageDrawable(drawable);
    }

    public void setWheelOriListener(WheelOriListener listener) {
        this.wheelOriListener = listener;
    }

    public interface WheelOriListener {
        void onWheelOriChanged(int direction, int lastDirection);
    }
}

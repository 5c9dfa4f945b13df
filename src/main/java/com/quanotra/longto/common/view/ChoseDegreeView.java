/*
 * Circular picker that draws a small dot rotated about the centre to the angle last touched, and
 * reports each new angle to an optional listener. onLayout sizes the dot from a dp-based radius.
 * onTouchEvent turns the touch position into degrees measured clockwise from straight up and
 * stores it in degree. onDraw then rotates the canvas by that stored value before drawing the dot.
 */
package com.quanotra.longto.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.quanotra.longto.common.R;

public class ChoseDegreeView extends View {
    /**
     * Dot radius in pixels; onLayout derives the oval bounds from it.
     */
    public final int dotRadius;
    public float centerX;
    public float ovalRight;
    public float ovalLeft;
    public float ovalTop;
    public float ovalBottom;
    public final Paint paint;
    /**
     * Last accepted angle in degrees; it starts at 0, which draws the dot unrotated at the top.
     */
    public double degree;
    public DegreeChangedListener degreeListener;

    public ChoseDegreeView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.setBackgroundResource(R.drawable.view_bg_chose_degree);
        this.dotRadius = AppUtils.dp2px(4.0F);
        this.paint = new Paint();
        this.paint.setColor(ContextCompat.getColor(context, R.color.color_f86f6a));
        this.paint.setAntiAlias(true);
        this.degree = (double)0.0F;
    }

    public double getDegree() {
        return this.degree;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // Both pivot coordinates are centerX, half the width, so the dot turns about the point
        // (w/2, w/2). The save and restore pair confines the rotation to the dot.
        canvas.rotate((float)this.degree, this.centerX, this.centerX);
        canvas.drawOval(this.ovalLeft, this.ovalTop, this.ovalRight, this.ovalBottom, this.paint);
        canvas.restoreToCount(saveCount);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.centerX = (float)(this.getWidth() / 2);
        // Example: with dotRadius 12 px and width 400, centerX is 200, and the oval spans 182 to
        // 218 horizontally and 18 to 54 vertically, a 36 px circle near the top edge.
        this.ovalLeft = this.centerX - (float)this.dotRadius * 1.5F;
        this.ovalRight = this.centerX + (float)this.dotRadius * 1.5F;
        this.ovalTop = (float)this.dotRadius * 1.5F;
        this.ovalBottom = (float)this.dotRadius * 4.5F;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - this.centerX;
        float dy = event.getY() - this.centerX;
        double distance = Math.sqrt((double)(dx * dx + dy * dy));
        // Touches too close to the center are ignored
        if (distance < (double)(this.centerX / 4.0F)) {
            // With width 400 the dead zone radius is 50 px; touches inside it are still consumed
            // but change nothing.
            return true;
        } else {
            // 180 serves both as the base angle and as the radians-to-degrees factor (x * 180 /
            // PI). Example: a touch at (300, 200) with centerX 200 gives dx 100 and dy 0, so the
            // upper-right branch yields asin(1) * 180 / PI = 90, pointing right.
            double angle = (double)180.0F;
            if (dx > 0.0F) {
                if (dy > 0.0F) {
                    angle -= Math.asin((double)dx / distance) * angle / Math.PI;
                } else {
                    angle = Math.asin((double)dx / distance) * angle / Math.PI;
                }
            } else {
                // The left half mirrors the right: below the centre adds to 180, above it
                // subtracts from 360. A point straight left gives 270, and one straight up gives
                // 360 rather than 0, since dx 0 takes this branch, so results fall in (0, 360].
                double leftAngle = Math.asin((double)(-dx) / distance) * angle / Math.PI;
                if (dy > 0.0F) {
                    angle = angle + leftAngle;
                } else {
                    angle = (double)360.0F - leftAngle;
                }
            }

            this.degree = angle;
            // The listener receives the same value just stored in degree, before the redraw is
            // requested.
            if (null != this.degreeListener) {
                this.degreeListener.onDegreeChanged(angle);
            }

            this.invalidate();
            return true;
        }
    }

    public void setOnDegreeChangedListener(ChoseDegreeView.DegreeChangedListener listener) {
        this.degreeListener = listener;
    }

    public interface DegreeChangedListener {
        void onDegreeChanged(double degree);
    }
}

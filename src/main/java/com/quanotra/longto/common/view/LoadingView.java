/*
 * Three-dot loading spinner. A repeating ValueAnimator runs from 0 to 360 every 1800 ms and hands
 * each frame to a LoadingViewAnimListener built with this view. onDraw draws the three dots in the
 * order ArcOrderComparator gives. The animator starts when the view is attached to a window and is
 * cancelled when it is detached. onLayout records the centre and a ring radius of a quarter of the
 * width, and the Dot objects hold the per-dot position, radius and paint.
 */
package com.quanotra.longto.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.ui.loading.ArcOrderComparator;
import app.ui.loading.LoadingViewAnimListener;

import java.util.Arrays;

public class LoadingView extends View {
    public static final int DEFAULT_VALUE = 0;
    public int centerX;
    public int centerY;
    public int ringRadius;
    public final Dot[] dots;
    public final Dot firstDot;
    public final Dot secondDot;
    public final Dot thirdDot;
    public ValueAnimator animator;
    public int dotSize;

    public LoadingView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.firstDot = new Dot((LoadingViewAnimListener)null);
        this.secondDot = new Dot((LoadingViewAnimListener)null);
        this.thirdDot = new Dot((LoadingViewAnimListener)null);
        // The array and the three named fields share the same Dot objects, so changes made through
        // either are seen when drawing.
        this.dots = new Dot[]{this.firstDot, this.secondDot, this.thirdDot};
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#478EFC"));
        // The first dot gets its own colour; the second and third each get a separate Paint with
        // one shared colour.
        this.firstDot.paint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#B6CEFF"));
        this.secondDot.paint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#B6CEFF"));
        this.thirdDot.paint = paint;
        this.dotSize = AppUtils.dp2px(12.0F);
        this.animator = new ValueAnimator();
        this.animator.setIntValues(DEFAULT_VALUE, 360);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the animation loops until cancelled.
        this.animator.setRepeatCount(-1);
        this.animator.setDuration(1800L);
        this.animator.addUpdateListener(new LoadingViewAnimListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sorting reorders the dots array in place on every frame; circles drawn later paint over
        // earlier ones where they overlap.
        Arrays.sort(this.dots, ArcOrderComparator.INSTANCE);
        Dot[] dotArray = this.dots;
        int count = dotArray.length;

        for(int index = DEFAULT_VALUE; index < count; ++index) {
            Dot dot = dotArray[index];
            canvas.drawCircle(dot.x, dot.y, dot.radius, dot.paint);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.cancel();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.centerY = this.getHeight() / 2;
        this.centerX = this.getWidth() / 2;
        // Example: a 200 px wide, 120 px tall view gives centerX 100, centerY 60 and ringRadius
        // 50.
        this.ringRadius = this.getWidth() / 4;
    }

    public static class Dot {
        public Paint paint;
        public float radius;
        public float x;
        public float y;

        public Dot() {
        }

        /**
         * The listener argument is ignored; this delegates to the no-argument constructor.
         */
        public Dot(LoadingViewAnimListener listener) {
            this();
        }
    }
}

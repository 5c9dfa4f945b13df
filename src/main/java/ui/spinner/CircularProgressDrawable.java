/*
 * Draws a progress spinner as one stroked arc whose ends and rotation are stored as fractions of a
 * full turn in a shared State and scaled to degrees only when drawing. Callers change the arc
 * through setStartEnd and setRotation, which write into State and request a redraw. updateState
 * picks the arc colour for the current point in a loop and writes it back into State, where draw
 * picks it up on the next frame. groupRotation turns the whole canvas about the centre of the
 * bounds, on top of the arc's own rotation.
 */
package ui.spinner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A spinning arc, driven by ProgressAnimation and ProgressAnimationListener.
 */
public class CircularProgressDrawable extends Drawable {
    /**
     * One instance is shared by every drawable, since it is static and final.
     */
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Final, so every setter changes this one object in place, and draw reads all of its values
     * from it.
     */
    public final State state = new State();
    /** True during the opening pass, until the first repeat. */
    public boolean running;
    /** Loops completed, 0 to 4. */
    public float rotationCount;
    /** Rotation of the whole drawable in degrees. */
    public float groupRotation;

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Both values are fractions of a turn, for example 0.1 and 0.35, and draw converts them to
     * degrees after adding the rotation.
     */
    public void setStartEnd(float start, float end) {
        state.startTrim = start;
        state.endTrim = end;
        invalidateSelf();
    }

    public void setRotation(float rotation) {
        state.rotation = rotation;
        invalidateSelf();
    }

    /**
     * In the last quarter of a loop the colour moves towards the next one of the palette.
     */
    public void updateState(float interpolatedTime, State state) {
        // Example: at 0.875 the fraction is (0.875 - 0.75) / 0.25 = 0.5, so the colour lies
        // halfway between the current entry and the next. The modulo wraps from the last entry
        // back to index 0. With a one-entry palette, from and to are the same colour, so nothing
        // changes.
        if (interpolatedTime > 0.75F) {
            float fraction = (interpolatedTime - 0.75F) / 0.25F;
            int from = state.colors[state.colorIndex];
            int to = state.colors[(state.colorIndex + 1) % state.colors.length];
            state.currentColor = blend(from, to, fraction);
        } else {
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    /**
     * Each 8-bit channel is shifted down and masked with 0xff, so the sign of a high alpha byte
     * cannot leak into the arithmetic. The channel is interpolated linearly and then truncated by
     * the int cast. Example: red 0x00 to 0xFF at 0.5 gives 127.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (((from >> 24) & 0xff) + (((to >> 24) & 0xff) - ((from >> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Rotating about the exact centre spins the arc in place. The save before and the restore
        // after keep the rotation out of later drawing on the same canvas.
        canvas.rotate(groupRotation, getBounds().exactCenterX(), getBounds().exactCenterY());
        RectF arcBounds = new RectF(getBounds());
        // A positive radius shrinks the square to that radius. Example: bounds of 100 by 80 and a
        // radius of 30 give 40 - 30 = 10. Math.max keeps the inset at 0 when the radius is larger
        // than half the shorter side. A radius of 0 uses the full bounds.
        float inset = state.radius > 0 ? Math.max(0, Math.min(arcBounds.width(), arcBounds.height()) / 2 - state.radius) : 0;
        // The stroke is centred on the path, so a further half stroke of inset keeps the whole
        // line inside the bounds.
        arcBounds.inset(inset + state.strokeWidth / 2, inset + state.strokeWidth / 2);
        float startAngle = (state.startTrim + state.rotation) * 360;
        // The rotation cancels out, so the sweep is (endTrim - startTrim) * 360. Example: trims of
        // 0.1 and 0.35 with a rotation of 0.25 give a start of 126 degrees and a sweep of 90
        // degrees.
        float sweepAngle = (state.endTrim + state.rotation) * 360 - startAngle;
        state.paint.setColor(state.currentColor);
        state.paint.setStrokeWidth(state.strokeWidth);
        // Passing false for useCenter draws an open arc rather than a wedge to the centre.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, state.paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        state.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The arc covers only part of the bounds, and its alpha can be changed, so the drawable is
        // never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The arc's trims and rotation (fractions of a turn), its size and its colours.
     */
    public static class State {
        /**
         * Anti-aliased; the constructor makes it stroke-only with square caps.
         */
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float startTrimStart;
        public float endTrimStart;
        public float rotationStart;
        public float strokeWidth = 5F;
        public float radius;
        public float arcLength;
        /**
         * The default palette holds one opaque entry, so indexing it at 0 always finds a colour.
         */
        public int[] colors = {0xFF000000};
        public int colorIndex;
        public int currentColor = 0xFF000000;

        public State() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        /**
         * The index must lie within colors. currentColor is reset at once, so a draw that happens
         * before the next updateState already uses the new entry.
         */
        public void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }
    }
}

/*
 * Draws an ImageView's drawable clipped to a rounded rectangle with per-corner radii. The
 * constructor resolves the four radii from XML attributes, falling back to a shared radius and
 * then to zero. onLayout keeps the clip rectangle sized to the view. onDraw paints the rounded
 * shape into an offscreen layer, then draws the image scaled to cover the view with SRC_IN, so
 * only pixels inside the shape remain.
 */
package com.quanotra.longto.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanotra.longto.base.R;

public class RoundImageView extends AppCompatImageView {
    public final float[] radii;
    public final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // -1 marks an attribute as absent, so resolveRadius can tell it apart from an explicit 0.
        int topLeft = a.getDimensionPixelSize(R.styleable.RoundImageView_topLeftRadius, -1);
        int topRight = a.getDimensionPixelSize(R.styleable.RoundImageView_topRightRadius, -1);
        int bottomLeft = a.getDimensionPixelSize(R.styleable.RoundImageView_bottomLeftRadius, -1);
        int bottomRight = a.getDimensionPixelSize(R.styleable.RoundImageView_bottomRightRadius, -1);
        int radius = a.getDimensionPixelSize(R.styleable.RoundImageView_radius, -1);
        a.recycle();
        topLeft = resolveRadius(topLeft, radius, 0);
        topRight = resolveRadius(topRight, radius, 0);
        bottomLeft = resolveRadius(bottomLeft, radius, 0);
        bottomRight = resolveRadius(bottomRight, radius, 0);
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, hence
        // each value twice and bottom-right before bottom-left.
        radii = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        paint.setAntiAlias(true);
    }

    // Uses the corner's own radius, else the shared one, else the default; rounded down to a multiple of 8
    public final int resolveRadius(int src, int share, int def){
        int radius;
        if(src>=0){
            // Integer division truncates, so a radius of 13 becomes 13/8*8 = 8 and a radius of 7
            // becomes 0.
            radius = src/8*8;
        }else if(share >=0){
            radius = share/8*8;
        }else{
            radius = def/8*8;
        }
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Drawing into a separate layer makes SRC_IN combine only with the shape drawn here, not
        // with what is already on the canvas.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The mode is set after the shape is drawn, so the shape paints normally and only the
        // bitmap is masked by it.
        paint.setXfermode(xfermode);
        int srcWidth = drawable.getIntrinsicWidth();
        int srcHeight = drawable.getIntrinsicHeight();
        float scale;
        if (srcWidth <= 0 || srcHeight <= 0) {
            scale = 1.0f;
        } else {
            float scaleX = 1.0f * getWidth() / srcWidth;
            float scaleY = 1.0f * getHeight() / srcHeight;
            // Taking the larger factor covers the whole view, anchored at the top-left. For
            // example, a 100x50 image in a 200x200 view scales by 4 and draws 400x200, and the
            // part past the right edge is clipped.
            scale = Math.max(scaleX, scaleY);
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables are rendered into a new bitmap at their intrinsic size, or at
            // the view size when the drawable reports none.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if(width<=0) width = getWidth();
            if(height<=0) height = getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(c);
        }
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.drawBitmap(bitmap, matrix, paint);
        // Cleared so that the next onDraw paints the shape without the mode.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        rect.set(0, 0, getWidth(), getHeight());
    }
}

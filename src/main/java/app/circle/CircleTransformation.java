/*
 * Picasso transformation that crops a bitmap to its centred square and paints that square as an
 * anti-aliased circle on a new bitmap, recycling the intermediate bitmaps on the way.
 */
package app.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {
    public Paint paint = null;

    @Override
    public String key() {
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // For a 300x200 input, min is 200 and the crop starts at x 50, y 0, giving a radius of
        // 100.
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap ovalBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (bitmap.getHeight() - min) / 2, min, min);
        // createBitmap can return the input itself when the crop covers all of it, so the source
        // is recycled only when a copy was made.
        if (ovalBitmap != bitmap) {
            bitmap.recycle();
        }
        Bitmap output = Bitmap.createBitmap(min, min, ovalBitmap.getConfig());
        Canvas canvas = new Canvas(output);
        // The paint is created once and reused on later calls; only its shader is replaced each
        // time.
        if (this.paint == null) {
            Paint paint3 = new Paint();
            this.paint = paint3;
            paint3.setAntiAlias(true);
        }
        
        Paint paint4 = this.paint;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint4.setShader(new BitmapShader(ovalBitmap, tileMode, tileMode));
        float radius = min / 2.0F;
        canvas.drawCircle(radius, radius, radius, paint4);
        ovalBitmap.recycle();
        return output;
    }
}

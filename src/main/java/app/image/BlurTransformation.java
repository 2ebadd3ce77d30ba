/*
 * Glide bitmap transformation that shrinks the decoded image by the sampling factor and then blurs
 * that smaller copy in place with FastBlur's stack blur. Radius and sampling together define its
 * identity: equals, hashCode and the disk cache key all depend on both, so cached results for
 * different settings stay apart.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public int radius   ;
    public int sampling ;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // sampling must be at least 1, since it divides here; with 4, a 400x300 input becomes
        // 100x75.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // 先按采样率缩小，再模糊
        Bitmap inPlaceBitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(inPlaceBitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at the origin, exactly
        // fill the smaller pooled bitmap; the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);

        // Passing true lets FastBlur write into the pooled bitmap instead of copying it, so that
        // pooled bitmap is what Glide receives.
        return FastBlur.blur(inPlaceBitmap, radius, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + sampling).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "jp.wasabeef.glide.transformations.BlurTransformation.1".hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}

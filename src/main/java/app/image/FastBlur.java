/*
 * Applies a stack blur to a bitmap's RGB channels in two separable passes and leaves alpha as it
 * was. The horizontal pass reads packed pixels row by row and stores per-channel averages in three
 * work arrays. The vertical pass reads those arrays column by column and writes the final colors
 * back into the pixel array, which then replaces the bitmap's pixels. Each pass keeps running
 * weighted sums over a circular stack of window entries, so the cost per pixel does not grow with
 * the radius.
 */
package app.image;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

/**
 * Stack Blur 模糊算法
 */
public class FastBlur {

    public static Bitmap blur(Bitmap srcBitmap, int radius, boolean canReuseInBitmap) {

        // When reuse is allowed the source itself is overwritten, so it must be mutable; otherwise
        // a mutable copy is blurred and returned.
        Bitmap bitmap = canReuseInBitmap ? srcBitmap : srcBitmap.copy(srcBitmap.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int wh = w * h;
        int[] pix = new int[wh];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        // Window size: radius 2 gives 5 entries, weighted 1,2,3,2,1 from edge to centre.
        int div = (radius * 2) + 1;
        int[] gsc = new int[wh];
        int[] rsc = new int[wh];
        int[] bsc = new int[wh];
        // Holds the clamped index of the entering pixel, computed during the first row or column
        // and reused, since it is the same for every row or column.
        int[] vmin = new int[Math.max(w, h)];
        // divisor equals radius+1, and the triangular weights sum to its square; for radius 2 that
        // is 9, so dv2 turns any weighted sum up to 255*9 into the average by table lookup.
        int divisor = (div + 1) >> 1;
        int dv = divisor * divisor;
        int[] dv2 = new int[dv * 256];
        for (int i = 0; i < 256 * dv; i = i + 1) {
            dv2[i] = i / dv;
        }
        // Circular buffer holding the RGB of each pixel currently in the window.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
        int r1 = radius + 1;
        int yw = 0;
        int yi = 0;
        // 水平方向模糊
        for (int y = 0; y < h; y = y + 1) {
            int rout = 0;
            int gout = 0;
            int bout = 0;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // Seeds the window centred on x=0: offsets left of the image repeat pixel 0, the out
            // sums cover the left half and centre, and the in sums cover the right half.
            for (int i = -radius; i <= radius; i = i + 1) {
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                int[] sir = stack[i + radius];
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = p & 255;
                int rbs = r1 - Math.abs(i);
                rsum = rsum + (sir[0] * rbs);
                gsum = gsum + (sir[1] * rbs);
                bsum = bsum + (sir[2] * rbs);
                if (i > 0) {
                    rinsum = rinsum + sir[0];
                    ginsum = ginsum + sir[1];
                    binsum = binsum + sir[2];
                } else {
                    rout = rout + sir[0];
                    gout = gout + sir[1];
                    bout = bout + sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; x++) {
                rsc[yi] = dv2[rsum];
                gsc[yi] = dv2[gsum];
                bsc[yi] = dv2[bsum];
                // Sliding one step lowers each left-half weight by one, hence subtracting the out
                // sum; the slot at stackpointer-radius holds the leaving pixel and is overwritten
                // with the entering one.
                int rsum2 = rsum - rout;
                int gsum2 = gsum - gout;
                int bsum2 = bsum - bout;
                int[] sir2 = stack[((stackpointer - radius) + div) % div];
                int rout2 = rout - sir2[0];
                int gout2 = gout - sir2[1];
                int bout2 = bout - sir2[2];
                if (y == 0) {
                    // Right-edge clamp: the entering pixel index never exceeds wm.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[yw + vmin[x]];
                sir2[0] = (p2 & 16711680) >> 16;
                sir2[1] = (p2 & 65280) >> 8;
                sir2[2] = p2 & 255;
                int rin2 = rinsum + sir2[0];
                int gin2 = ginsum + sir2[1];
                int bin2 = binsum + sir2[2];
                rsum = rsum2 + rin2;
                gsum = gsum2 + gin2;
                bsum = bsum2 + bin2;
                // The new centre moves from the in half to the out half.
                stackpointer = (stackpointer + 1) % div;
                int[] sir3 = stack[stackpointer % div];
                rout = rout2 + sir3[0];
                gout = gout2 + sir3[1];
                bout = bout2 + sir3[2];
                rinsum = rin2 - sir3[0];
                ginsum = gin2 - sir3[1];
                binsum = bin2 - sir3[2];
                yi++;
            }
            yw += w;
        }
        // 垂直方向模糊
        for (int x2 = 0; x2 < w; x2++) {
            int rout3 = 0;
            int gout3 = 0;
            int bout3 = 0;
            int rsum3 = 0;
            int gsum3 = 0;
            int bsum3 = 0;
            int rinsum3 = 0;
            int ginsum3 = 0;
            int binsum3 = 0;
            // Starts radius rows above the top; Math.max clamps those to row 0, and yp stops
            // advancing at hm, so short images reuse their last row.
            int yp = (-radius) * w;
            for (int i = -radius; i <= radius; i++) {
                int yi2 = Math.max(0, yp) + x2;
                int[] sir4 = stack[i + radius];
                sir4[0] = rsc[yi2];
                sir4[1] = gsc[yi2];
                sir4[2] = bsc[yi2];
                int rbs2 = r1 - Math.abs(i);
                rsum3 += rsc[yi2] * rbs2;
                gsum3 += gsc[yi2] * rbs2;
                bsum3 += bsc[yi2] * rbs2;
                if (i > 0) {
                    rinsum3 += sir4[0];
                    ginsum3 += sir4[1];
                    binsum3 += sir4[2];
                } else {
                    rout3 += sir4[0];
                    gout3 += sir4[1];
                    bout3 += sir4[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            int yi3 = x2;
            int stackpointer2 = radius;
            for (int y2 = 0; y2 < h; y2++) {
                // 保留原透明度
                pix[yi3] = (pix[yi3] & 0xff000000) | (dv2[rsum3] << 16) | (dv2[gsum3] << 8) | dv2[bsum3];
                int rsum4 = rsum3 - rout3;
                int gsum4 = gsum3 - gout3;
                int bsum4 = bsum3 - bout3;
                int[] sir5 = stack[((stackpointer2 - radius) + div) % div];
                int rout4 = rout3 - sir5[0];
                int gout4 = gout3 - sir5[1];
                int bout4 = bout3 - sir5[2];
                if (x2 == 0) {
                    // Row offset of the entering pixel, clamped to the last row and multiplied by
                    // w.
                    vmin[y2] = Math.min(y2 + r1, hm) * w;
                }
                int p3 = vmin[y2] + x2;
                sir5[0] = rsc[p3];
                sir5[1] = gsc[p3];
                sir5[2] = bsc[p3];
                int rin4 = rinsum3 + sir5[0];
                int gin4 = ginsum3 + sir5[1];
                int bin4 = binsum3 + sir5[2];
                rsum3 = rsum4 + rin4;
                gsum3 = gsum4 + gin4;
                bsum3 = bsum4 + bin4;
                stackpointer2 = (stackpointer2 + 1) % div;
                int[] sir6 = stack[stackpointer2];
                rout3 = rout4 + sir6[0];
                gout3 = gout4 + sir6[1];
                bout3 = bout4 + sir6[2];
                rinsum3 = rin4 - sir6[0];
                ginsum3 = gin4 - sir6[1];
                binsum3 = bin4 - sir6[2];
                yi3 += w;
            }
        }
        // Writes the blurred pixels back; the returned bitmap is the source or its copy, as chosen
        // above.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}

/*
 * Supplies a new, empty SimpleDraweeView for each banner item; displayImage does nothing with the
 * path or view, so this loader binds no image itself.
 */
package com.peltaren.video.loader;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoaderInterface;

public class SimpleDraweeViewLoader implements ImageLoaderInterface<SimpleDraweeView> {
    @Override
    public SimpleDraweeView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }

    @Override
    public void displayImage(Context context, Object path, SimpleDraweeView imageView) {
    }
}

/*
 * Supplies banner items built as OnwerSdv views from the onwer_sdv layout; displayImage leaves
 * each view as it was constructed and ignores the path it is given.
 */
package com.peltaren.video.loader;

import android.content.Context;

import com.peltaren.today.video.R;
import com.peltaren.video.widget.OnwerSdv;
import com.youth.banner.loader.ImageLoaderInterface;

//利用这个loader就可以随意添加一个View到banner中
public class OwnerSDViewLoader implements ImageLoaderInterface<OnwerSdv> {

    @Override
    public OnwerSdv createImageView(Context context) {

        return new OnwerSdv(context, R.layout.onwer_sdv);
    }

    @Override
    public void displayImage(Context context, Object path, OnwerSdv imageView) {

    }


}

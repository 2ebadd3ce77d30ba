/*
 * Static helpers that start image loads into views through Glide or Fresco, each building its own
 * request options. URLs containing the substring gif anywhere go down an animated path: Glide's
 * GIF decoder, or Fresco with auto-played animations. Most Glide loads here cache the decoded
 * resource on disk and set placeholder, error and fallback images, while the Fresco path enables
 * progressive rendering and reuses the view's current controller. loadGlideDefault,
 * loadGlideWithPlaceholder and loadGlideCircle load the URL as given; the others pass it through
 * UrlUtils.toFullUrl first.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.peltaren.today.video.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.ads.helper.UrlUtils;

/**
 * 图片加载
 */
public class ImageLoader {

    // ---------------------- Glide --------------------------------

    /**
     * Glide 加载图片
     */
    public static void loadGlideDefault(Context context, String imgUrl, ImageView imageView) {
        // This is a substring test, so any URL with gif in its path or query takes this branch,
        // not only .gif files; imgUrl must be non-null for the test itself.
        if(imgUrl.contains("gif")){
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)                      //优先级
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                    .placeholder(R.mipmap.ic_default_head)        //占位图片
                    .error(R.mipmap.ic_default_head)         //加载错误图片
                    .fallback(R.mipmap.ic_default_head);       //url为空的图片
            // asGif makes Glide decode the result as an animated GifDrawable; the same head image
            // covers loading, error and a null model.
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
            requestBuilder.load(imgUrl);
            requestBuilder = requestBuilder.apply(options);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
            requestBuilder.into(imageView);
        }else{
            // Static images are requested at the view's current width and height, and both are 0
            // before layout, so the size depends on when this is called.
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)                      //优先级
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                    .placeholder(R.mipmap.ic_default_head)        //占位图片
                    .error(R.mipmap.ic_default_head)         //加载错误图片
                    .fallback(R.mipmap.ic_default_head)       //url为空的图片
                    .override(imageView.getWidth(), imageView.getHeight())        //指定图片的尺寸
                    .dontAnimate();                             //不做动画，直接显示图片
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imgUrl).apply(options);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
            // Also requests a copy at one tenth of the target size, shown until the full image
            // arrives.
            requestBuilder.thumbnail(0.1f);
            requestBuilder.into(imageView);
        }
    }

    /**
     *  Glide 加载图片
     */
    public static void loadGlideWithPlaceholder(Context context, String imgUrl, ImageView imageView,
                                                int placeholder) {
        // Same static-image setup as the non-GIF branch of loadGlideDefault, but the caller's
        // resource serves as placeholder, error and fallback image, and no GIF check is made.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)                      //优先级
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                .placeholder(placeholder)          //占位图片
                .error(placeholder)         //加载错误图片
                .fallback(placeholder)       //url为空的图片
                .override(imageView.getWidth(), imageView.getHeight())        //指定图片的尺寸
                .dontAnimate();                             //不做动画，直接显示图片

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imgUrl).apply(options);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(imageView);
    }

    /**
     * Glide 加载图片-模糊，blurRadius为模糊半径
     */
    public static void loadGlideBlurred(Context context, String imgUrl, ImageView imageView, int blurRadius) {
        // blurRadius is used with the default sampling 1, so the blur runs at full
        // resolution. A value below 1 makes FastBlur return null.
        RequestOptions options = new RequestOptions()
                .override(300)
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
		// 模糊效果
		.transform(new Transformation[]{new BlurTransformation(blurRadius)});

	// override(300) asks for a 300 by 300 target, so the bitmap handed to the blur is decoded
	// toward that size; no priority or disk cache strategy is set, so Glide's defaults apply.
	RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(UrlUtils.toFullUrl(imgUrl)).apply(options);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
	requestBuilder.into(imageView);
    }


    /**
     * Glide 加载圆形图片
     */
    public static void loadGlideCircle(Context context, String imgUrl, ImageView imageView) {
        // Errors and null URLs show a plain color resource, while loading shows a separate
        // placeholder image.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)                      //优先级
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                .placeholder(R.mipmap.ic_img_placeholder_loading)          //占位图片
                .error(R.color.gray_e9e9e9)         //加载错误图片
                .fallback(R.color.gray_e9e9e9);       //url为空的图片

        // The circle crop goes in as a second options object applied after the first, so the
        // request keeps both the placeholder settings and the crop.
        RequestOptions circleCrop = RequestOptions.bitmapTransform(new CircleCrop());
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imgUrl).apply(options).apply(circleCrop);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
        requestBuilder.into(imageView);
    }

    // ---------------------- Fresco -------------------------------

    /**
     * Fresco 加载图片，GIF用Glide加载
     */
    public static void loadFrescoImage(String imgUrl, final SimpleDraweeView simpleDraweeView) {

        // 判断是否是GIF，并显示
        if(imgUrl.contains("gif")){
            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)                      //优先级
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                    .placeholder(R.mipmap.ic_default_head)        //占位图片
                    .error(R.mipmap.ic_default_head)         //加载错误图片
                    .fallback(R.mipmap.ic_default_head);       //url为空的图片
            // SimpleDraweeView is an ImageView, so it can be handed to Glide directly and GIFs
            // bypass Fresco here.
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(simpleDraweeView).asGif();
            requestBuilder.load(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.apply(options);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
            requestBuilder.into(simpleDraweeView);
        }else{
            // Progressive rendering lets progressive JPEGs show coarser scans before the full
            // image is decoded.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(UrlUtils.toFullUrl(imgUrl)))
                    .setProgressiveRenderingEnabled(true)                   // 开启渐进式加载
                    .build();
            // Passing the old controller lets Fresco reuse it instead of building a fresh one for
            // each load.
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(simpleDraweeView.getController());
            simpleDraweeView.setController(builder.build());
        }
    }

    /**
     * Glide 加载圆角图片，占位图为透明色
     */
    public static void loadRoundedFresco(String imgUrl, final SimpleDraweeView simpleDraweeView) {
        // Despite the Fresco view, both branches load through Glide; transparent color resources
        // keep the view empty while loading, on error and for a null URL.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)                      //优先级
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)    //磁盘缓存策略
                .placeholder(R.color.transparency)        //占位图片
                .error(R.color.transparency)         //加载错误图片
                .fallback(R.color.transparency);       //url为空的图片
        // CenterCrop runs before RoundedCorners, so the 20 pixel corners are cut on the already
        // cropped bitmap and line up with the view's bounds.
        options = options.transform(new Transformation[] {new CenterCrop(),new RoundedCorners(20)});                                                                     // 全部圆角
        // Same gif substring test as the other helpers; the crop and corner transforms apply in
        // both branches.
        if(imgUrl.contains("gif")){
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(simpleDraweeView).asGif();
            requestBuilder.load(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.apply(options);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
            requestBuilder.into(simpleDraweeView);
        }else{
            RequestBuilder<Drawable> requestBuilder = Glide.with(simpleDraweeView).load(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.apply(options);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());  //淡入淡出的效果
            requestBuilder.into(simpleDraweeView);
        }
    }

    /**
     * Fresco -设置listener
     */
    public static void loadFrescoWithListener(String imgUrl, SimpleDraweeView simpleDraweeView,
                                              ControllerListener listener) {
        // One request serves both branches; only the controller settings differ.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(UrlUtils.toFullUrl(imgUrl)))
                .setProgressiveRenderingEnabled(true)                   // 开启渐进式加载
                .build();

        // 判断是否是GIF
        AbstractDraweeControllerBuilder builder = null;
        if (imgUrl.contains("gif")) {
            // Auto-play starts the animation as soon as it is loaded; the listener receives load
            // callbacks in both branches.
            builder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .setControllerListener(listener);
        } else {
            builder = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(simpleDraweeView.getController())
                    .setControllerListener(listener);
        }
        simpleDraweeView.setController(builder.build());
    }
}

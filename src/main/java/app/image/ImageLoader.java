package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.peltaren.today.video.R;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import e.g.a.c.b.q;
import e.g.a.c.d.a.i_2;
import e.g.a.c.d.a.u;
import e.g.a.c.j_2;
import e.g.a.g.f_2;
import e.g.a.h_2;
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
        // Any URL containing "gif" anywhere takes this path, not only a .gif extension. A null
        // imgUrl throws here.
        if(imgUrl.contains("gif")){
            f_2 options = new f_2()
                    .a(Priority.HIGH)                      //优先级
                    .a(q.d)    //磁盘缓存策略
                    .j(R.mipmap.ic_default_head)        //占位图片
                    .f(R.mipmap.ic_default_head)         //加载错误图片
                    .g(R.mipmap.ic_default_head);       //url为空的图片
            // imgUrl is passed as given here, while the SimpleDraweeView methods first pass it
            // through UrlUtils.toFullUrl.
            h_2<GifDrawable> requestBuilder = e.g.a.c_2.e(context).d();
            requestBuilder.a(imgUrl);
            requestBuilder = requestBuilder.a(options);
            requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
            requestBuilder.a(imageView);
        }else{
            // The view size is read at call time, so a view that is not laid out yet gives 0 for
            // both sizes.
            f_2 options = new f_2()
                    .a(Priority.HIGH)                      //优先级
                    .a(q.d)    //磁盘缓存策略
                    .j(R.mipmap.ic_default_head)        //占位图片
                    .f(R.mipmap.ic_default_head)         //加载错误图片
                    .g(R.mipmap.ic_default_head)       //url为空的图片
                    .c(imageView.getWidth(), imageView.getHeight())        //指定图片的尺寸
                    .j();                             //不做动画，直接显示图片
            h_2<Drawable> requestBuilder = e.g.a.c_2.e(context).a(imgUrl).a(options);
            requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
            requestBuilder.b(0.1f);
            requestBuilder.a(imageView);
        }
    }

    /**
     *  Glide 加载图片
     */
    public static void loadGlideWithPlaceholder(Context context, String imgUrl, ImageView imageView,
                                                int placeholder) {
        // The same placeholder resource is used for loading, error and empty URL.
        f_2 options = new f_2()
                .a(Priority.HIGH)                      //优先级
                .a(q.d)    //磁盘缓存策略
                .j(placeholder)          //占位图片
                .f(placeholder)         //加载错误图片
                .g(placeholder)       //url为空的图片
                .c(imageView.getWidth(), imageView.getHeight())        //指定图片的尺寸
                .j();                             //不做动画，直接显示图片

        h_2<Drawable> requestBuilder = e.g.a.c_2.e(context).a(imgUrl).a(options);
        requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
        requestBuilder.b(0.1f);
        requestBuilder.a(imageView);
    }

    /**
     * Glide 加载图片-模糊，fuzzy为模糊半径
     */
    public static void loadGlideBlurred(Context context, String imgUrl, ImageView imageView, int fuzzy) {
        // fuzzy becomes the blur radius with default sampling 1, so the blur runs at full
        // resolution. A value below 1 makes FastBlur return null.
        f_2 options = new f_2()
                .i(300)
                .j(R.mipmap.ic_default_head)
                .f(R.mipmap.ic_default_head)
		// 模糊效果
		.a(new j_2[]{new BlurTransformation(fuzzy)});

	// Unlike loadGlideDefault, the URL is expanded with UrlUtils.toFullUrl before loading.
	h_2<Drawable> requestBuilder = e.g.a.c_2.e(context).a(UrlUtils.toFullUrl(imgUrl)).a(options);
        requestBuilder.a(e.g.a.c.d.c.c_2.l());
	requestBuilder.a(imageView);
    }


    /**
     * Glide 加载圆形图片
     */
    public static void loadGlideCircle(Context context, String imgUrl, ImageView imageView) {
        f_2 options = new f_2()
                .a(Priority.HIGH)                      //优先级
                .j()
                .a(q.d)    //磁盘缓存策略
                .j(R.mipmap.ic_img_placeholder_loading)          //占位图片
                .f(R.color.gray_e9e9e9)         //加载错误图片
                .g(R.color.gray_e9e9e9);       //url为空的图片

        f_2 circleCrop = f_2.b(new i_2());
        h_2<Drawable> requestBuilder = e.g.a.c_2.e(context).a(imgUrl).a(circleCrop);
        requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
        requestBuilder.a(imageView);
    }

    // ---------------------- Fresco -------------------------------

    /**
     * Fresco 加载图片，GIF用Glide加载
     */
    public static void loadFrescoImage(String imgUrl, final SimpleDraweeView simpleDraweeView) {

        // 判断是否是GIF，并显示
        if(imgUrl.contains("gif")){
            // A SimpleDraweeView is an ImageView, so the GIF branch can hand it to Glide instead
            // of Fresco.
            f_2 options = new f_2()
                    .a(Priority.HIGH)                      //优先级
                    .a(q.d)    //磁盘缓存策略
                    .j(R.mipmap.ic_default_head)        //占位图片
                    .f(R.mipmap.ic_default_head)         //加载错误图片
                    .g(R.mipmap.ic_default_head);       //url为空的图片
            h_2<GifDrawable> requestBuilder = e.g.a.c_2.a(simpleDraweeView).d();
            requestBuilder.a(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.a(options);
            requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
            requestBuilder.a(simpleDraweeView);
        }else{
            // Fresco handles every non-GIF URL in this method, so placeholders come from the
            // view's own settings and not from Glide options.
            ImageRequest imageRequest = ImageRequestBuilder.a(Uri.parse(UrlUtils.toFullUrl(imgUrl)))
                    .a(true)                   // 开启渐进式加载
                    .a();
            AbstractDraweeControllerBuilder builder = e.j.f.a.a.c_2.a()
                    .c(imageRequest)
                    .a_6(simpleDraweeView.getController());
            simpleDraweeView.setController(builder.build());
        }
    }

    /**
     * Glide 加载圆角图片，占位图为透明色
     */
    public static void loadRoundedFresco(String imgUrl, final SimpleDraweeView simpleDraweeView) {
        f_2 options = new f_2()
                .a(Priority.HIGH)                      //优先级
                .a(q.d)    //磁盘缓存策略
                .j(R.color.transparency)        //占位图片
                .f(R.color.transparency)         //加载错误图片
                .g(R.color.transparency);       //url为空的图片
        // The transformations run in the order listed.
        options = options.a(new j_2[] {new e.g.a.c.d.a.g_2(),new u(20)});                                                                     // 全部圆角
        // The GIF test reads the raw imgUrl, but the load uses the expanded URL.
        if(imgUrl.contains("gif")){
            h_2<GifDrawable> requestBuilder = e.g.a.c_2.a(simpleDraweeView).d();
            requestBuilder.a(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.a(options);
            requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
            requestBuilder.a(simpleDraweeView);
        }else{
            h_2<Drawable> requestBuilder = e.g.a.c_2.a(simpleDraweeView).a(UrlUtils.toFullUrl(imgUrl));
            requestBuilder = requestBuilder.a(options);
            requestBuilder.a(e.g.a.c.d.c.c_2.l());  //淡入淡出的效果
            requestBuilder.a(simpleDraweeView);
        }
    }

    /**
     * Fresco -设置listener
     */
    public static void loadFrescoWithListener(String imgUrl, SimpleDraweeView simpleDraweeView,
                                              e.j.f.c.f_2 listener) {
        // The request is built before the GIF test, so both branches load the same expanded URL.
        ImageRequest imageRequest = ImageRequestBuilder.a(Uri.parse(UrlUtils.toFullUrl(imgUrl)))
                .a(true)                   // 开启渐进式加载
                .a();

        // 判断是否是GIF
        AbstractDraweeControllerBuilder builder = null;
        // The two branches differ only by one extra builder flag. The same listener is attached in
        // both.
        if (imgUrl.contains("gif")) {
            builder = e.j.f.a.a.c_2.a()
                    .c(imageRequest)
                    .a_6(simpleDraweeView.getController())
                    .a(true)
                    .a(listener);
        } else {
            builder = e.j.f.a.a.c_2.a()
                    .c(imageRequest)
                    .a_6(simpleDraweeView.getController())
                    .a(listener);
        }
        // This replaces whatever controller the view held before.
        simpleDraweeView.setController(builder.build());
    }
}

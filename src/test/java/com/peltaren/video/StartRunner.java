package com.peltaren.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.peltaren.video.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Run by {@link Start}, not by surefire: launches the app and shows its main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void run() throws Exception {
        System.out.println("[start] stand-in server at " + AppHost.server().url());
        MainActivity main = AppHost.launch();
        View root = main.getWindow().getDecorView();
        AppHost.waitUntil("the home tab's sections", 20000, () -> AppHost.texts(root).contains("热门推荐"));
        HomeFeedScreens.settle(1500); // the home tab's refresh finishes
        List<String> texts = AppHost.texts(root);
        System.out.println("[start] MainActivity is up; the screen shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The base class runs without native graphics, so drawing happens only in subclasses.
        if (getClass() != StartRunner.class) {
            // Fixes the decor view at 720×1280 px so that the layout and the bitmap agree.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The start.out system property picks the output folder, with "target" as the default.
            File out = new File(System.getProperty("start.out", "target"), "start-main.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("[start] screenshot: " + out.getAbsolutePath());
        }
        AppHost.server.stop();
    }

    /** The same, with Robolectric's native graphics, which load on x86_64. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Drawn extends StartRunner {
    }
}

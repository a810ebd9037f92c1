/*
 * Renders the home screen as a device would show it and records it. The launch method waits for
 * the labels, lets the splash start MainActivity, and waits until each row of the first shown list
 * has its picture. It then lays the window out at 800×1520 pixels, prints each shown text and
 * writes a PNG. findList and printTexts both walk the view tree depth first, and only views that
 * are shown count.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a surefire test by name): with the backend stand-in up (TestApp),
 * launches BeforeActivity as the device would once App has stored its labels, follows the splash to
 * MainActivity, waits for the rows' pictures, prints the texts the home screen shows and saves a
 * screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class HomeScreenLauncher {

    @Test
    public void launch() throws Exception {
        TestSupport.awaitLabels();
        Activity splash = Robolectric.buildActivity(BeforeActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);
        // visible() attaches the window, so isShown can return true for views, which findList and
        // printTexts depend on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        waitUntil(() -> {
            // A missing or empty list means the rows have not loaded yet, so the wait continues.
            ListView rows = findList(main.getWindow().getDecorView());
            if (rows == null || rows.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < rows.getChildCount(); i++) {   // each row's picture in place of the placeholder
                ImageView picture = rows.getChildAt(i).findViewById(R.id.itemloan_photo_img);
                // Rows without the picture view are skipped. Any other drawable, such as the
                // placeholder, keeps the wait going.
                if (picture != null && !(picture.getDrawable() instanceof TransitionDrawable
                        || picture.getDrawable() instanceof GlideDrawable)) {
                    return false;
                }
            }
            return true;
        });
        View root = main.getWindow().getDecorView();
        // 800×1520 pixels is the configured 400dp×760dp at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 1520);
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(800, 1520, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));   // the first frame starts Glide's cross-fades
        // Advancing the clock by one second lets the cross-fades run, so the second draw captures
        // the finished pictures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the run.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Returns the first shown ListView in depth-first order, or null if none is shown.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView && view.isShown()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so the walk stops there without
        // visiting the children.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only visible words are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

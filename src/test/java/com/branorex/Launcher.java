/*
 * main runs the nested Run class through JUnitCore, prints each failure's trace to standard error,
 * and exits with status 0 on success and 1 otherwise. Run drives the app through AppTest's
 * helpers, and texts walks the view tree depth-first to collect the text it shows.
 */
package com.branorex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branorex.recommend.TabHostActivity;
import com.branorex.testing.AppTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app for a look, not a test: the server stand-in on loopback, then the launcher
 * activity under Robolectric with native graphics; prints the texts on screen once the home tab
 * has loaded and saves a screenshot to target/screenshot.png.
 */
public final class Launcher {
    public static void main(String[] args) {
        // The property is set before JUnitCore starts, so Robolectric sees it when the run begins.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run extends AppTest {
        @Test
        public void start() throws Exception {
            TabHostActivity host = startApp();
            View screen = host.getWindow().getDecorView();
            // Polls until no visible text on the decor view contains 网络; the whole text is
            // gathered again on each poll.
            waitUntil(() -> !texts(screen, new StringBuilder()).toString().contains("网络"));
            System.out.println("On screen:");
            System.out.print(texts(screen, new StringBuilder()));
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect. The target directory must
                // already exist, or FileOutputStream throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getPath());
        }
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Each non-empty
        // TextView, buttons included, adds one line indented by two spaces.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

/*
 * Runs the real startup path inside Robolectric with native graphics, so the view tree can be
 * drawn to a bitmap. Each activity is built by class name from its intent. The main looper is
 * pumped in short sleeps so work on other threads can post back. Visible TextView texts are
 * gathered by a recursive walk.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yixia.youguo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Driven by RunApp (not a test of the suite): the app's launcher activity, as the manifest names
 * it, through the consent dialog to the screen it hands on to; prints that screen's texts and
 * writes its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    /**
     * RunApp sets the screenshot path under this system property key, and run reads it with a
     * default.
     */
    static final String SCREENSHOT = "app.screenshot";

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest, so the run follows whichever activity is
        // declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launch);
        Activity splash = start(launch);
        System.out.println("launcher: " + splash.getClass().getName());

        // getLatestDialog returns the most recently shown dialog. If another dialog shows after
        // the consent dialog, that one is taken instead.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", consent);
        System.out.println("consent dialog: " + texts(consent.getWindow().getDecorView()));
        // This throws NullPointerException if the dialog has no btn_agree view.
        consent.findViewById(R.id.btn_agree).performClick();

        Intent next = null;
        // The loop polls at most 1000 times, sleeping 10 ms each, so it waits at least ten seconds
        // before the assertion fails.
        for (int i = 0; i < 1000 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the launcher opened no screen after consent", next);
        Activity main = start(next);
        // A hundred more rounds, about a second of sleeps, give the main screen's requests time to
        // answer before its texts are read.
        for (int i = 0; i < 100; i++) {
            idle();
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("screen: " + main.getClass().getName());
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
        // The path falls back to target/screenshot.png when nothing set the property. Its folder
        // must exist, or FileOutputStream throws.
        File file = new File(System.getProperty(SCREENSHOT, "target/screenshot.png"));
        // createBitmap throws if the laid-out decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the window has a laid-out decor view
        // to read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper, giving requests and timers on other threads time to answer. */
    private static void idle() {
        // idle runs only tasks already due. The sleep then gives background threads real time to
        // post their results.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than swallowed.
            Thread.currentThread().interrupt();
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are dropped, and toString flattens any styled text.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

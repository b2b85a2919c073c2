package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): plays the phone's host for the app and nothing more. It starts the
 * back-end stand-in, lets Robolectric create the manifest's Application, launches the launcher activity
 * (or the activity named by -Dstart.activity with -Dstart.extras=key=value,...), follows the activities
 * that the app itself starts, then prints the visible text of the screen it ends on and writes a PNG
 * screenshot to -Dstart.png. -Dstart.click=LABEL,... taps the views showing those texts in turn; a label
 * "@CLASS" starts that activity of the manifest over the shown one instead, as `am start` does, and "^" swipes
 * the shown page up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");

        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        for (String kv : System.getProperty("start.extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        Activity activity = follow(launch(intent));
        for (String label : System.getProperty("start.click", "").split(",")) {
            if (label.isEmpty()) continue;
            if (label.startsWith("@")) { // the host starts that activity over the shown one, as `am start` does
                System.out.println("== open: " + label.substring(1));
                below.push(activity);
                activity = follow(launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), label.substring(1))));
                continue;
            }
            if (label.equals("BACK")) { // the phone's back key
                System.out.println("== back");
                activity.onBackPressed();
                activity = follow(activity);
                continue;
            }
            Dialog shown = topDialog();
            View on = shown != null ? shown.getWindow().getDecorView() : activity.getWindow().getDecorView();
            if (label.equals("^")) { // a finger swipes the shown page up
                swipeUp(on);
                activity = follow(activity);
                continue;
            }
            View target = findByText(on, label);
            System.out.println("== click: " + label + (target == null ? " (not found)" : ""));
            if (target == null) break;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent(); // the touch goes to the clickable view under the finger
            target.performClick();
            activity = follow(activity);
        }

        View root = activity.getWindow().getDecorView();
        Dialog dialog = topDialog();
        if (dialog != null) root = dialog.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getName()
                + (root != activity.getWindow().getDecorView() ? " (dialog shown)" : "")
                + (activity.isFinishing() ? " (finished)" : ""));
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.print(text);

        String png = System.getProperty("start.png", "");
        if (!png.isEmpty()) {
            int w = root.getWidth() > 0 ? root.getWidth() : 1080;
            int h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png);
        }
    }

    /** The dialog on top: the last shown that still shows (one closing uncovers the one below). */
    private static Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The activities under the shown one, the last started on top. */
    private static final java.util.ArrayDeque<Activity> below = new java.util.ArrayDeque<>();

    /** Follows the activities that the app's own code starts, as the phone would; a finished one shows the one below. */
    private static Activity follow(Activity activity) {
        int steps = Integer.parseInt(System.getProperty("start.steps", "8"));
        for (int i = 0; i < steps; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            below.push(activity);
            activity = launch(next);
        }
        idle();
        while (activity.isFinishing() && !below.isEmpty()) { // back to the activity below, as the phone shows it
            activity = below.pop();
        }
        return activity;
    }

    private static void swipeUp(View root) {
        System.out.println("== swipe up");
        float x = root.getWidth() / 2f, from = root.getHeight() * 0.8f, to = root.getHeight() * 0.2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    private static View findByText(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity launch(Intent intent) {
        System.out.println("== start: " + intent.getComponent().getClassName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100); // the back end answers on the app's own threads
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.append(t.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }
}

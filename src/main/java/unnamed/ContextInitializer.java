/*
 * Keeps one application context for static helpers, set by init. The font helpers use it to read
 * faces from the app's assets. Each face is looked up once per name and kept in a shared map, and
 * every applyFont call goes through that map. A TextView lookup uses the view's own context, and a
 * Paint lookup uses the stored one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Holds the application context for the view helpers (fonts and the like) that need one. */
public final class ContextInitializer {
    private static Context appContext;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        // A null context leaves the earlier value in place. Only the application context is
        // stored, so the static field holds no activity.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        return appContext;
    }

    /** Font faces, each read from assets/fonts/NAME.ttf when the app ships it, else the default face. */
    public enum FontType { Regular, Medium, Bold, RobotoRegular, RobotoMedium }

    public enum Fonts { RobotoMedium, RobotoRegular, RobotoLight, Fonteditor }

    public enum FontStyle { Regular, Medium, Bold }

    private static final Map<String, Typeface> FACES = new HashMap<>();

    /**
     * The cache is keyed by the enum constant's name, so constants that share a name share a file
     * and an entry. For example, FontType.RobotoMedium and Fonts.RobotoMedium both read
     * fonts/RobotoMedium.ttf. A failed lookup is stored as null, and containsKey then returns that
     * null without trying again. This includes a lookup made while neither context is there.
     */
    private static Typeface face(Context context, String name) {
        synchronized (FACES) {
            if (FACES.containsKey(name)) {
                return FACES.get(name);
            }
            Typeface typeface = null;
            Context c = context != null ? context : appContext;
            if (c != null) {
                try {
                    typeface = Typeface.createFromAsset(c.getAssets(), "fonts/" + name + ".ttf");
                } catch (RuntimeException e) {
                    typeface = null;
                }
            }
            FACES.put(name, typeface);
            return typeface;
        }
    }

    private static void apply(TextView view, String name) {
        if (view == null) {
            return;
        }
        Typeface typeface = face(view.getContext(), name);
        // With no face, the view keeps the typeface it already has.
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    public static void applyFont(TextView view, FontType font) {
        apply(view, font.name());
    }

    public static void applyFont(TextView view, Fonts font) {
        apply(view, font.name());
    }

    public static void applyFont(TextView view, FontStyle font) {
        apply(view, font.name());
    }

    public static void applyFont(Paint paint, FontType font) {
        // A Paint has no context, so the lookup falls back to the context stored by init.
        Typeface typeface = face(null, font.name());
        if (paint != null && typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}

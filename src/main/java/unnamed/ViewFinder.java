/*
 * Static pass-throughs to ButterKnife's Utils in three groups: required lookups, optional lookups,
 * and casts of a view already found. Several names lead to the same helper, so callers can use any
 * of them. Each call takes the view id and a description string that Utils puts in its error
 * message.
 */
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the ..._ViewBinding classes, done by ButterKnife's own helpers. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Fails instead of returning null when source has no view with this id.
     */
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Same required, typed lookup as findRequiredViewAsType, under another name.
     */
    public static <T> T findRequiredViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Calls the platform lookup directly, so a missing view gives null and no type check is done.
     */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    /**
     * Goes through findViewAsType, so this is the optional, typed lookup.
     */
    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return findViewAsType(source, id, who, cls);
    }

    /**
     * Optional typed lookup: null when the id is absent, otherwise the view cast to cls.
     */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * Casts a view the caller already holds; id and who serve only to describe a failed cast.
     */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castFromView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}

package unnamed;

import android.os.HandlerThread;

/** A HandlerThread named by a name and a tag (joined; the name alone when there's no tag). */
public class NamedHandlerThread extends HandlerThread {

    public NamedHandlerThread(String name, String tag) {
        super(join(name, tag));
    }

    private static String join(String name, String tag) {
        String n = name == null ? "" : name;
        String t = tag == null ? "" : tag;
        String joined = t.isEmpty() ? n : n + "-" + t;
        return joined.isEmpty() ? "handler" : joined;
    }
}

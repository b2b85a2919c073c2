// Stand-in for ARouter (com.alibaba.android.arouter), whose route table can't load on the JVM.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Finds the class for a route path among the compiled classes beside this one: the classes whose
 * {@code @Route} annotation (kept in the class file only) names the path. Services ({@link IProvider})
 * are made once and given the application; activities are started with the postcard's extras.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();

    private Map<String, String> routes; // path -> class name, scanned once
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    /**
     * Returns the router at once, whereas real ARouter's getInstance throws until ARouter.init has
     * been called with the application.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Takes any path, even an empty one, which real ARouter rejects with a HandlerException.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The service of the route class that implements the given type, or null when none does. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        for (String className : routes().values()) {
            Class<?> c = load(className);
            if (c != null && IProvider.class.isAssignableFrom(c) && service.isAssignableFrom(c)) {
                return (T) provider(c);
            }
        }
        Log.w(TAG, "no route implements " + service.getName());
        return null;
    }

    /** Opens the postcard's path: returns the service for a service route, starts an activity route. */
    public Object navigation(Context context, Postcard postcard) {
        // No interceptors run here, unlike real ARouter, and an unknown path is only logged and
        // gives null.
        String className;
        synchronized (this) {
            className = routes().get(postcard.getPath());
        }
        Class<?> c = className == null ? null : load(className);
        if (c == null) {
            Log.w(TAG, "no route for path " + postcard.getPath());
            return null;
        }
        if (IProvider.class.isAssignableFrom(c)) {
            synchronized (this) {
                return provider(c);
            }
        }
        if (Activity.class.isAssignableFrom(c)) {
            Context from = context != null ? context : application();
            Intent intent = new Intent(from, c).putExtras(postcard.getExtras()).addFlags(postcard.getFlags());
            if (postcard.getAction() != null && !postcard.getAction().isEmpty()) {
                intent.setAction(postcard.getAction());
            }
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                from.startActivity(intent);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
            }
            return null;
        }
        Log.w(TAG, "route " + postcard.getPath() + " is neither a service nor an activity: " + className);
        return null;
    }

    private IProvider provider(Class<?> c) {
        IProvider p = providers.get(c);
        if (p == null) {
            try {
                p = (IProvider) c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make the service " + c.getName(), e);
            }
            providers.put(c, p); // before init, which may ask for it again
            p.init(application());
        }
        return p;
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "cannot load route class " + className, e);
            return null;
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    private Map<String, String> routes() {
        if (routes == null) {
            routes = scan();
        }
        return routes;
    }

    /** Reads the @Route paths of the classes in the directory or jar that holds this class. */
    private static Map<String, String> scan() {
        // Real ARouter fills its route table from the group classes its annotation processor
        // generates. This stub instead reads the @Route annotation out of every class file beside
        // this one, since the annotation's CLASS retention keeps it in the class file but not at
        // run time.
        Map<String, String> found = new LinkedHashMap<>();
        String self = ARouter.class.getName().replace('.', '/') + ".class";
        URL url = ARouter.class.getClassLoader().getResource(self);
        try {
            if (url == null) {
                throw new IOException("cannot find " + self);
            }
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry e = entries.nextElement();
                        if (e.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(e)) {
                                addRoute(found, e.getName(), in.readAllBytes());
                            }
                        }
                    }
                }
            } else {
                String file = Paths.get(url.toURI()).toString();
                Path root = Paths.get(file.substring(0, file.length() - self.length()));
                List<Path> classes = new ArrayList<>();
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.filter(p -> p.toString().endsWith(".class")).forEach(classes::add);
                }
                for (Path p : classes) {
                    addRoute(found, root.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            Log.e(TAG, "cannot scan the classes for routes", e);
        }
        Log.i(TAG, found.size() + " routes found");
        return found;
    }

    private static void addRoute(Map<String, String> found, String entry, byte[] bytes) throws IOException {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE)) {
            return;
        }
        String path = routePath(bytes);
        if (path == null) {
            return;
        }
        String className = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
        String old = found.putIfAbsent(path, className);
        if (old != null) {
            Log.w(TAG, "path " + path + " is routed to both " + old + " and " + className + "; keeping the first");
        }
    }

    /** The path element of the class's @Route annotation, read from its class file; null when it has none. */
    private static String routePath(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.skipBytes(8); // magic, minor and major version
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break; // long and double take two entries
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.skipBytes(6); // access flags, this class, super class
        in.skipBytes(2 * in.readUnsignedShort()); // interfaces
        for (int members = 0; members < 2; members++) { // fields, then methods
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                in.skipBytes(6);
                skipAttributes(in);
            }
        }
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
                for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                    String element = utf8[in.readUnsignedShort()];
                    if (route && "path".equals(element)) {
                        in.skipBytes(1); // the tag of a string, 's'
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in);
                }
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void skipElementValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        if (tag == 'e') {
            in.skipBytes(4);
        } else if (tag == '@') {
            in.skipBytes(2);
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                in.skipBytes(2);
                skipElementValue(in);
            }
        } else if (tag == '[') {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                skipElementValue(in);
            }
        } else {
            in.skipBytes(2);
        }
    }
}

// Stand-in for the AndroidEventBus library (org.simple.eventbus), which no registry here serves.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted event to the {@link Subscriber} methods of the registered objects
 * whose parameter type the event is an instance of.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Target> targets = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            Method[] methods;
            try {
                methods = c.getDeclaredMethods();
            } catch (LinkageError e) {
                Log.w(TAG, "cannot read the methods of " + c.getName(), e);
                continue;
            }
            for (Method m : methods) {
                if (!m.isAnnotationPresent(Subscriber.class) || m.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> type = boxed(m.getParameterTypes()[0]);
                if (!Modifier.isPrivate(m.getModifiers()) && !seen.add(m.getName() + "(" + type.getName() + ")")) {
                    continue; // overridden in a subclass, already registered there
                }
                m.setAccessible(true);
                targets.add(new Target(subscriber, m, type));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Target t : targets) {
            if (t.subscriber == subscriber) {
                targets.remove(t);
            }
        }
    }

    /**
     * Only untagged posting exists here; the library also has post(event, tag) and a tag on
     * Subscriber, and delivers an event only to methods whose tag matches as well as whose type
     * does.
     */
    public void post(Object event) {
        if (event == null) {
            return;
        }
        for (Target t : targets) {
            if (t.type.isInstance(event)) {
                deliver(t, event);
            }
        }
    }

    /**
     * The library also has ThreadMode POST and ASYNC, for the posting thread or a background
     * thread; here every call runs on the main thread, at once when posted from it, otherwise
     * queued to its looper.
     */
    private void deliver(Target t, Object event) {
        // ThreadMode.MAIN is the only mode.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(t, event);
        } else {
            mainHandler().post(() -> {
                if (targets.contains(t)) { // still registered
                    invoke(t, event);
                }
            });
        }
    }

    private static void invoke(Target t, Object event) {
        try {
            t.method.invoke(t.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + t.method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + t.method, e);
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Target t : targets) {
            if (t.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Target {
        final Object subscriber;
        final Method method;
        final Class<?> type;

        Target(Object subscriber, Method method, Class<?> type) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
        }
    }
}

/*
 * Hides two optional event-bus libraries behind one lazily created singleton and calls whichever
 * ones ClassProbe reports as present. post sends to the simple bus when it exists and otherwise to
 * the greenrobot bus. register and unregister reach both buses, but the greenrobot bus gets only
 * subscribers in which hasSubscriberMethod finds a @Subscribe method, because greenrobot's
 * register throws for a class that has none.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

public final class EventBusHelper {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static EventBusHelper instance;

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public final boolean hasSubscriberMethod(Object subscriber) {
        Class clazz = subscriber.getClass();
        boolean isTryDeclaredMethod = false;
        while (clazz != null && !isExcludedClass(clazz.getName()) && !isTryDeclaredMethod) {
            Method[] methods;
            try {
                methods = clazz.getDeclaredMethods();
            } catch (Throwable th) {
                isTryDeclaredMethod = true;
                try {
                    methods = clazz.getMethods();
                } catch (Throwable th2) {
                    continue;
                }
            }
            for (Method method : methods) {
                Class[] parameterTypes = method.getParameterTypes();
                boolean isAnnotationPresent = method.isAnnotationPresent(Subscribe.class);
                if (isAnnotationPresent && parameterTypes.length == 1) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }


        return false;
    }

    /**
     * True when the name starts with any of three prefixes produced by StringDecoder; the
     * superclass walk ends at such a class.
     */
    public final boolean isExcludedClass(String clazz) {
        return clazz.startsWith(StringDecoder.decode(new byte[]{}
                , new byte[]{}))
                || clazz.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || clazz.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void post(Object event) {
        // When both buses are present, only the simple bus receives the event.
        if (ClassProbe.hasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().post(event);
        } else if (ClassProbe.hasGreenRobotEventBus) {
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    public void post3(Object event) {
        post(event);
    }

    public void register(Object subscriber) {
        if (ClassProbe.hasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().register(subscriber);
        }
        if (ClassProbe.hasGreenRobotEventBus && hasSubscriberMethod(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (ClassProbe.hasSimpleEventBus) {
            org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        if (ClassProbe.hasGreenRobotEventBus

                && hasSubscriberMethod(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }
}

/*
 * Loads a native library through a given class's class loader. It calls the runtime's non-public
 * load method by reflection, and that method's name and argument order depend on the Android
 * version. It returns true when the call completes, and false on any Throwable, printing the stack
 * trace only in debug mode. It also holds a shared yyyy-MM-dd date format.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public final class NativeLibLoader {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * java加载so核心代码
     *
     * @param path        路径
     * @param cacheClass 类
     * @return 加载结果
     */
    public static boolean loadLibrary(String path, Class cacheClass) {
        try {
            ClassLoader loader = cacheClass.getClassLoader();
            Class<?> clazz = Runtime.getRuntime().getClass();
            Method methord;
            // Above Nougat (API 24), the runtime method is loadLibrary0(ClassLoader, String). On N
            // and below it is loadLibrary(String, ClassLoader), so the arguments swap places.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                methord = clazz.getDeclaredMethod("loadLibrary0", ClassLoader.class, String.class);
                methord.setAccessible(true);
                methord.invoke(Runtime.getRuntime(), loader, path);
            } else {
                methord = clazz.getDeclaredMethod("loadLibrary", new Class[]{String.class, ClassLoader.class});
                methord.setAccessible(true);
                methord.invoke(Runtime.getRuntime(), path, loader);
            }
            return true;
        } catch (IllegalAccessException e) {
            if (DebugUtils.isDebug()) {
                e.printStackTrace();
            }
        } catch (InvocationTargetException e) {
            if (DebugUtils.isDebug()) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            if (DebugUtils.isDebug()) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            if (DebugUtils.isDebug()) {
                e.printStackTrace();
            }
        }
        return false;
    }

}

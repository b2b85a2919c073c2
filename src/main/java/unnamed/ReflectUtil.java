/*
 * Reflection helpers that swallow every failure and return null, logging a warning only when debug
 * is set. invokeStatic resolves its target through findMethod, makes it accessible and calls it
 * with no receiver. findMethod searches declared methods first, then public ones, then recurses
 * into the superclass chain.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public final class ReflectUtil {
    /**
     * When true, caught reflection failures are logged under TAG; otherwise they are silent.
     */
    public static boolean debug = false;
    
    public static String TAG = "ReflectHelp";



    /**
     * 加载Class
     *
     * @param className 类名
     */
    public static Class loadClass(String className) {
        Class targetClass = null;
        try {
            // The single-argument forName also initializes the class, and any Throwable it raises,
            // including linkage errors, yields null.
            targetClass = Class.forName(className);
        } catch (Throwable e) {
            if(debug){
                Log.w(TAG, "reflect:"+e.getMessage());
            }
        }
        return targetClass;
    }

    /**
     * 执行静态函数
     *
     * @param targetClass 类
     * @param methodName  函数名
     * @param paramsType  函数参数类型列表
     * @param params      函数参数列表
     */
    public static Object invokeStatic(Class targetClass, String methodName, Class[] paramsType, Object[] params) {
        Object result = null;
        try {
            if (targetClass != null && !TextUtils.isEmpty(methodName)) {
                Method mStaticMethod = findMethod(targetClass, methodName, paramsType);
                if (mStaticMethod != null) {
                    // Needed so that non-public static methods found by getDeclaredMethod can be
                    // called.
                    mStaticMethod.setAccessible(true);
                    // The null receiver only suits static methods, and an instance method throws
                    // an exception that is caught, giving null. A null result cannot be told apart
                    // from a failure or a void method.
                    result = mStaticMethod.invoke(null, params);
                }
            }
        } catch (Throwable e) {
            if(debug){
                Log.w(TAG, "reflect:"+e.getMessage());
            }
        }
        return result;
    }

    /**
     * 查找Class函数
     *
     * @param targetClass 类
     * @param methodName  函数名
     * @param paramsType  函数参数类型列表
     */
    public static Method findMethod(Class targetClass, String methodName, Class[] paramsType) {
        Method result = null;
        // A null class or an empty name returns null without searching.
        if (targetClass == null || TextUtils.isEmpty(methodName)) {
            return result;
        }
        try {
            // getDeclaredMethod matches any access level, but only methods declared directly on
            // this class.
            result = targetClass.getDeclaredMethod(methodName, paramsType);
        } catch (Exception e) {
            try {
                // getMethod also matches public methods inherited from superclasses and
                // interfaces.
                result = targetClass.getMethod(methodName, paramsType);
            }catch (Exception te){
                if (targetClass.getSuperclass() != null) {//递归查找该方法
                    // Walks up the hierarchy until a class with no superclass is reached, then
                    // returns null. For example, a private method in a grandparent is found two
                    // levels up.
                    return  findMethod(targetClass.getSuperclass(),methodName, paramsType);
                }
            }
        }
        return result;
    }
}

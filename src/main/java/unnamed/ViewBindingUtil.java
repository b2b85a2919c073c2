package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Makes a page's view from the view-binding field it declares: the binding is inflated into the
 * field and its root is the page's view. A page without such a field gets null (it uses its layout),
 * except from {@link #getBindingView}, which gives it the view of the layout it names.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static View createBindingView(Activity activity, Bundle savedInstanceState) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !ViewBinding.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                Method inflate = inflateMethod(field.getType());
                if (inflate == null) {
                    continue;
                }
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater());
                    field.setAccessible(true);
                    field.set(activity, binding);
                    return binding.getRoot();
                } catch (ReflectiveOperationException | RuntimeException e) {
                    Logger2.e("ViewBindingUtil", "binding " + field.getType().getName() + ": " + e);
                    throw new IllegalStateException("binding " + field.getType().getName(), e);
                }
            }
        }
        return null;
    }

    public static View inflate(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }

    public static View bind(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }

    public static View createView(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }

    public static View inflateBindingView(Activity activity, Bundle savedInstanceState) {
        return createBindingView(activity, savedInstanceState);
    }

    /** The binding's view, else the page's own layout ({@code initView}) set as its base sets it, and its root. */
    public static View getBindingView(Activity activity, Bundle savedInstanceState) {
        View view = createBindingView(activity, savedInstanceState);
        int layoutId = view == null && activity instanceof BaseActivity ? ((BaseActivity<?>) activity).initView(savedInstanceState) : 0;
        if (layoutId != 0) {
            activity.setContentView(layoutId);
            view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }
        return view;
    }

    /** The binding class's static factory that takes just a LayoutInflater. */
    private static Method inflateMethod(Class<?> bindingClass) {
        for (Method method : bindingClass.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && params.length == 1
                    && params[0] == LayoutInflater.class && bindingClass.isAssignableFrom(method.getReturnType())) {
                return method;
            }
        }
        return null;
    }
}

/*
 * Builds ViewBinding instances by reflection. It reads the binding class from the first type
 * argument of the nearest parameterized superclass. Then it calls that class's static
 * inflate-style method, which takes a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingHelper {

    /**
     * The activity must extend a generic class whose first type argument is the binding class. A
     * null result from getBindingClass throws here.
     */
    fun <Binding> inflate(fragmentActivity: FragmentActivity): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val bindingClass = getBindingClass(fragmentActivity)
        return inflateWithClass(bindingClass!!, layoutInflater)
    }

    fun <Binding> inflateWithClass(viewBindingClass: Class<out ViewBinding>, layoutInflater: LayoutInflater): Binding? {
        return try {
            // Looks up a public method by name that takes only a LayoutInflater. The class is
            // passed as the receiver, which is ignored for a static method. Any lookup or
            // invocation error yields null.
            val method = viewBindingClass.getMethod(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), LayoutInflater::class.java)
            @Suppress("UNCHECKED_CAST")
            method.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getBindingClass(any: Any): Class<out ViewBinding>? {
        var clazz: Class<*> = any.javaClass
        // walk up the hierarchy until a superclass carries type arguments
        while (clazz.genericSuperclass !is ParameterizedType) {
            clazz = clazz.superclass as Class<*>
        }
        val genericSuperclass = clazz.genericSuperclass ?: return null
        var bindingClass: Class<out ViewBinding>? = null
        val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
        // Takes only the first type argument. If that argument is not a plain Class, the unchecked
        // cast throws ClassCastException.
        if (actualTypeArguments.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            bindingClass = actualTypeArguments[0] as Class<out ViewBinding>
        }
        return bindingClass
    }
}

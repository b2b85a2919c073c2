package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Provides extension functions to [Fragment] and [FragmentActivity] for automatically inflating their ViewBinding.
 */
object ViewBindingInflater2 {

    /**
     * Inflates the ViewBinding for the current fragment. The binding class is the first type argument
     * of the nearest parameterized superclass.
     */
    fun <Binding> Fragment.inflateFragment(container: ViewGroup?): Binding? {
        val inflater = this.layoutInflater
        val viewBindingClass = findBindingClass(this)
        return createBindingWithContainer(viewBindingClass!!, inflater, container)
    }

    @JvmName("inflateFragmentOf")
    fun <Binding> inflateFragment(fragment: Fragment, container: ViewGroup?): Binding? = fragment.inflateFragment(container)

    /**
     * Inflates the ViewBinding for the current activity. The binding class is the first type argument
     * of the nearest parameterized superclass.
     */
    fun <Binding> FragmentActivity.inflateActivity(): Binding? {
        val inflater = this.layoutInflater
        val viewBindingClass = findBindingClass(this)
        return createBinding(viewBindingClass!!, inflater)
    }

    /**
     * Looks up a factory method taking a [LayoutInflater] on the ViewBinding class and invokes it.
     * Returns null if the lookup or the call fails.
     */
    private fun <Binding> createBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val method = findFactory(
                viewBindingClass, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java
            )
            return method.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Looks up a static factory method taking a [LayoutInflater], a parent [ViewGroup] and an attach flag
     * on the ViewBinding class and invokes it without attaching. Returns null if the lookup or the call fails.
     */
    private fun <Binding> createBindingWithContainer(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): Binding? {
        try {
            val method = findFactory(
                viewBindingClass, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!
            )
            return method.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The binding class's static factory by name; where the name is hidden (empty), the one static
     * factory with these parameter types that returns the binding.
     */
    private fun findFactory(bindingClass: Class<*>, name: String, vararg params: Class<*>): java.lang.reflect.Method =
        if (name.isNotEmpty()) bindingClass.getMethod(name, *params)
        else bindingClass.methods.first {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(params)
                && bindingClass.isAssignableFrom(it.returnType)
        }

    /**
     * Uses reflection to find the ViewBinding class from the first type argument of the nearest
     * parameterized superclass.
     */
    private fun findBindingClass(o: Any): Class<out ViewBinding>? {
        var clazz: Class<*> = o::class.java
        while (clazz.genericSuperclass !is ParameterizedType) {
            clazz = clazz.superclass ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        @Suppress("UNCHECKED_CAST")
        return ((clazz.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()
                ?: return null) as Class<out ViewBinding>
    }
}

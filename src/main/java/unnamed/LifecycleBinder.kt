/*
 * Turns a view or lifecycle provider into a LifecycleTransformer by dispatching on the provider's
 * subtype; bindView and bindToLifecycle check only that the view is a LifecycleProvider, then
 * delegate to bindLifecycle.
 */
package unnamed

class LifecycleBinder
{
	companion object
	{
		@JvmStatic
		fun <T> bindView(view: BaseView): LifecycleTransformer<T>
		{
			Preconditions.requireNonNull(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			if (view !is LifecycleProvider<*>)
			{
				throw java.lang.IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			}

			return bindLifecycle(view)
		}

		@JvmStatic
		fun <T> bindToLifecycle(view: BaseView): LifecycleTransformer<T> = bindView(view)

		@JvmStatic
		fun <T> bindLifecycle(lifecycleable: LifecycleProvider<*>): LifecycleTransformer<T> {
			Preconditions.requireNonNull(lifecycleable, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

			// LifecycleProvider2 is tested first, so an object implementing both interfaces takes
			// this branch; any other provider type throws IllegalArgumentException.
			if (lifecycleable is LifecycleProvider2) {
				return LifecycleTransforms.bindSubject(lifecycleable.provideLifecycleSubject())
			}

			if (lifecycleable is FragmentLifecycleProvider) {
				return LifecycleTransforms.bindSubjectFragment(lifecycleable.provideLifecycleSubject())
			}

			throw java.lang.IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		}
	}
}

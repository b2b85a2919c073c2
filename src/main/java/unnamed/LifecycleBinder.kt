package unnamed

class LifecycleBinder
{
	companion object
	{
		@JvmStatic
		fun <T> bindView(view: BaseView): LifecycleTransformer<T>
		{
			Preconditions.checkNotNullWithFormat(view, rx1.a(byteArrayOf(), byteArrayOf()))
			if (view !is LifecycleProvider<*>)
			{
				throw java.lang.IllegalArgumentException(rx1.a(byteArrayOf(), byteArrayOf()))
			}

			return bindLifecycle(view)
		}

		@JvmStatic
		fun <T> bindLifecycle(lifecycleable: LifecycleProvider<*>): LifecycleTransformer<T> {
			Preconditions.checkNotNullWithFormat(lifecycleable, rx1.a(byteArrayOf(), byteArrayOf()))

			if (lifecycleable is ActivityLifecycleProvider) {
				return LifecycleTransforms.bindSubject(lifecycleable.provideLifecycleSubject())
			}

			if (lifecycleable is FragmentLifecycleProvider) {
				return LifecycleTransforms.bindSubjectFragment(lifecycleable.provideLifecycleSubject())
			}

			throw java.lang.IllegalArgumentException(rx1.a(byteArrayOf(), byteArrayOf()))
		}
	}
}

/*
 * Builds the presenters of the life-index tab activity and detail fragment by hand, then gives
 * each presenter to its page. A component is made through its Builder, which needs both the
 * app-wide component and a presenter module. inject makes a fresh model on the app component's
 * repository manager and passes it through the module's conversion into a new presenter, together
 * with the module's view. It then fills the presenter's handlers and only after that gives it to
 * the page.
 */
package unnamed

import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import com.module.livinindex.model.QjLifeIndexDetailFragmentModel
import com.module.livinindex.model.QjLifeIndexTabModel
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import com.module.livinindex.presenter.QjLifeIndexTabPresenter

/** Gives the life-index tab page its presenter, made on the app-wide component. */
class LifeIndexComponent private constructor(
    private val appComponent: AppComponent2,
    private val module: LifeIndexPresenter
) {
    /**
     * Each call makes a new model and presenter, and nothing is kept between calls.
     */
    fun inject(activity: QjLifeIndexTabActivity) {
        val model = QjLifeIndexTabModel(appComponent.repositoryManager())
        model.mGson = appComponent.gson()
        model.mApplication = appComponent.application()
        // The presenter reads what module.toTabModel returns, not necessarily the model object
        // built above.
        val presenter = QjLifeIndexTabPresenter(module.toTabModel(model), module.view)
        presenter.mErrorHandler = appComponent.errorHandler()
        presenter.mApplication = appComponent.application()
        presenter.mImageLoader = appComponent.imageLoader()
        presenter.mAppManager = appComponent.activityStackManager()
        // Handed over last, after every field above is set, so the page never gets a presenter
        // with unset handlers.
        activity.setPresenter(presenter)
    }

    class Builder {
        private var appComponent: AppComponent2? = null
        private var module: LifeIndexPresenter? = null

        fun appComponent(appComponent: AppComponent2): Builder = apply { this.appComponent = appComponent }

        fun presenterModule(module: LifeIndexPresenter): Builder = apply { this.module = module }

        /**
         * checkNotNull throws IllegalStateException with its message if either setter was skipped,
         * so a built component holds both parts.
         */
        fun build(): LifeIndexComponent = LifeIndexComponent(
            checkNotNull(appComponent) { "AppComponent2 must be set" },
            checkNotNull(module) { "LifeIndexPresenter must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** Gives the life-index detail fragment its presenter, made on the app-wide component. */
class DaggerLifeIndexComponent private constructor(
    private val appComponent: AppComponent2,
    private val module: LifeIndexPresenter2
) {
    fun inject(fragment: QjLifeIndexDetailFragment) {
        val model = QjLifeIndexDetailFragmentModel(appComponent.repositoryManager())
        model.mGson = appComponent.gson()
        model.mApplication = appComponent.application()
        // The same steps as the tab component, with convertModel in place of toTabModel.
        val presenter = QjLifeIndexDetailFragmentPresenter(module.convertModel(model), module.view)
        presenter.mErrorHandler = appComponent.errorHandler()
        presenter.mApplication = appComponent.application()
        presenter.mImageLoader = appComponent.imageLoader()
        presenter.mAppManager = appComponent.activityStackManager()
        fragment.setPresenter(presenter)
    }

    class Builder {
        private var appComponent: AppComponent2? = null
        private var module: LifeIndexPresenter2? = null

        fun appComponent(appComponent: AppComponent2): Builder = apply { this.appComponent = appComponent }

        fun presenterModule(module: LifeIndexPresenter2): Builder = apply { this.module = module }

        fun build(): DaggerLifeIndexComponent = DaggerLifeIndexComponent(
            checkNotNull(appComponent) { "AppComponent2 must be set" },
            checkNotNull(module) { "LifeIndexPresenter2 must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

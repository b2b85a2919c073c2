/*
 * Builds the meteorogram page's model and presenter by hand from the app component and the view,
 * then gives the presenter to the activity. The Builder collects both inputs, and build throws
 * IllegalStateException when either is missing.
 */
package unnamed

import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter

/** Gives the meteorogram page its presenter, made on the app-wide component. */
class AppComponentHolder private constructor(
    private val appComponent: AppComponent2,
    private val view: WeatherDetailView
) {
    /**
     * Each call makes a new model and presenter; the model gets gson and application, and the
     * presenter gets the error handler, application, image loader and activity stack, all from the
     * component.
     */
    fun inject(activity: QjWeatherGraphicActivity) {
        val model = QjWeatherGraphicModel(appComponent.repositoryManager())
        model.mGson = appComponent.gson()
        model.mApplication = appComponent.application()
        val presenter = QjWeatherGraphicPresenter(model, view)
        presenter.mErrorHandler = appComponent.errorHandler()
        presenter.mApplication = appComponent.application()
        presenter.mImageLoader = appComponent.imageLoader()
        presenter.mAppManager = appComponent.activityStackManager()
        activity.setPresenter(presenter)
    }

    class Builder {
        private var appComponent: AppComponent2? = null
        private var view: WeatherDetailView? = null

        /**
         * Always returns this builder, never null, even though the return type allows null.
         */
        fun appComponent(appComponent: AppComponent2): Builder? = apply { this.appComponent = appComponent }

        fun view(view: WeatherDetailView): Builder? = apply { this.view = view }

        fun build(): AppComponentHolder? = AppComponentHolder(
            checkNotNull(appComponent) { "AppComponent2 must be set" },
            checkNotNull(view) { "WeatherDetailView must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

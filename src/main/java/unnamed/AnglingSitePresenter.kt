/*
 * Holds its view and returns a site model as AnglingSiteData, which compiles because the model is
 * that type.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel

class AnglingSitePresenter(private val view: AnglingSiteView) {
    fun asSiteData(model: QjAnglingSiteModel): AnglingSiteData? {
        return model;
    }

    fun getView(): AnglingSiteView {
        return this.view;
    }
}

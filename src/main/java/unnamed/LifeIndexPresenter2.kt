/*
 * convertModel returns the detail model itself as a LifeIndexModel, with no copy or conversion.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexDetailFragmentModel

class LifeIndexPresenter2(val view: LifeIndexView) {

    fun convertModel(detail: QjLifeIndexDetailFragmentModel): LifeIndexModel {
        return detail
    }

}

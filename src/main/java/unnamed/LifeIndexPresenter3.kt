/*
 * Presenter holding an ILifeIndexDetailView; toViewModel returns the detail model unchanged, typed
 * as its ILifeIndexDetailModel interface.
 */
package unnamed

import com.module.livinindex.model.QjLifeindexDetailModel

class LifeIndexPresenter3(val view: ILifeIndexDetailView) {
    fun toViewModel(model: QjLifeindexDetailModel): ILifeIndexDetailModel {
        return model
    }
}

/*
 * Holds a view and hands a tab model back unchanged, typed as LifeIndexTab.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexTabModel

class LifeIndexPresenter(val view: LifeIndexView) {

    fun toTabModel(model: QjLifeIndexTabModel): LifeIndexTab {
        return model
    }
}

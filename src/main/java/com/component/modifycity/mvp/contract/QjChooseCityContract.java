/*
 * Declares empty view and model sides for the choose-city page's MVP wiring.
 */
package com.component.modifycity.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/** The choose-city page. */
public interface QjChooseCityContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}

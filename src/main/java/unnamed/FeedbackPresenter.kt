/*
 * Hands out the feedback view, and returns the given model typed as its FeedbackContract.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel

class FeedbackPresenter(private val view: FeedbackView) {
    fun provideView(): FeedbackView {
        return view
    }

    fun provideModel(model: QjFeedbackModel): FeedbackContract {
        return model
    }
}

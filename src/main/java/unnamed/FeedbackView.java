package unnamed;

import androidx.annotation.NonNull;

import com.dravato.main.main.bean.QjHelperQuestionBean;

import java.util.List;

/** The view side of the help and feedback page: it shows the common questions (none hides the list). */
public interface FeedbackView extends BaseView {
    void showMessage(@NonNull String message);

    void setCommonQuestions(List<QjHelperQuestionBean> list);
}

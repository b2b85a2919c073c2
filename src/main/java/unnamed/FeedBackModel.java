package unnamed;

import com.jess.arms.mvp.BaseModel;

/** The feedback page's model (the form is sent by QjFeedBackSubmitService). */
public class FeedBackModel extends BaseModel {
    public FeedBackModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}

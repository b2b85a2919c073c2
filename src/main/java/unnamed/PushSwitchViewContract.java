package unnamed;

import com.jess.arms.mvp.IView;

/** The view side of the push switch settings. */
public interface PushSwitchViewContract extends IView {
}

package unnamed;

import com.jess.arms.mvp.IModel;

/** The model side of the push switch settings. */
public interface PushSwitchModelContract extends IModel {
}

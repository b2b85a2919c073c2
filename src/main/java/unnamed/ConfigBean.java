package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/** The app configuration the back end sends: the global values and the feature switches. */
public class ConfigBean {
    public GlobalEntity globalEntity;
    public SwitchEntity switchEntity;
}

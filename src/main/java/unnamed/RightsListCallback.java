package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.ArrayList;

/** Told about the rights a user has bought, after each refresh from the back end. */
public interface RightsListCallback {
    void onRightsLoaded(ArrayList<QjRightsBean.RightDTO> list);
}

package unnamed;

import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The images chosen in the preview when it was opened just to look. */
public class SendImagesEvent {
    private final ArrayList<QjImageInfoBean> images;

    public SendImagesEvent(ArrayList<QjImageInfoBean> images) {
        this.images = images;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}

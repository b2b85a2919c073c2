package unnamed;

import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The images the picker sends back to the feedback form. */
public class ImageSelectedEvent {
    private final ArrayList<QjImageInfoBean> images;

    public ImageSelectedEvent(ArrayList<QjImageInfoBean> images) {
        this.images = images;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}

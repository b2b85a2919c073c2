package unnamed;

import android.app.Activity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;

/** Sends the picker's chosen images to the page that opened it, and closes the picker's pages. */
public final class ImageSendUtils {
    private ImageSendUtils() {
    }

    public static void send(Activity activity) {
        EventBus.getDefault().post(new ImageSelectedEvent(new ArrayList<>(SelectedImages.selectedImages)));
    }

    public static void sendImages(Activity activity) {
        send(activity);
        EventBus.getDefault().post(new CloseActivityEvent());
        activity.finish();
    }
}

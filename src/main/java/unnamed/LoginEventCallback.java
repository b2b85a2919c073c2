package unnamed;

import com.service.user.event.QjLoginEvent;

/** Told the outcome of a sign-in that a page asked for. */
public interface LoginEventCallback {
    void onLoginEvent(QjLoginEvent event);
}

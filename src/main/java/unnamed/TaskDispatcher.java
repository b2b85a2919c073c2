package unnamed;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/** Keeps the application and the page the user last left the app from, for work that resumes there. */
public final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private Application application;
    private WeakReference<Activity> lastPage;

    private TaskDispatcher() {
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** The page the app was on when it left the screen. */
    public void onForeground(Activity activity) {
        lastPage = activity == null ? null : new WeakReference<>(activity);
    }

    public Activity getLastPage() {
        return lastPage == null ? null : lastPage.get();
    }
}

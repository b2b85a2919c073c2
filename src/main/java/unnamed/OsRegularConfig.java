package unnamed;

import android.app.Application;

import com.jalriria.component.regular.bean.OsRegularBean;

/** How the standard permission and privacy dialogs are worded: set once at start. */
public final class OsRegularConfig {
    private static final OsRegularConfig INSTANCE = new OsRegularConfig();

    private Application application;
    private OsRegularBean regularBean;

    private OsRegularConfig() {
    }

    public static OsRegularConfig getInstance() {
        return INSTANCE;
    }

    public OsRegularConfig init(Application application) {
        this.application = application;
        return this;
    }

    public OsRegularConfig setRegularBean(OsRegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public OsRegularBean getRegularBean() {
        return regularBean;
    }

    public Application getApplication() {
        return application;
    }

    /** The app's name, shown in the regular dialog's title and text. */
    public String getAppName() {
        return getString(R.string.app_name);
    }

    /** The titles of the two agreements that the regular dialog's text links to. */
    public String getFirstLinkText() {
        return getString(R.string.user_agreement);
    }

    public String getSecondLinkText() {
        return getString(R.string.privacy_policy);
    }

    /** A string resource of the app; empty before {@link #init}. */
    public String getString(int resId) {
        return application == null ? "" : application.getString(resId);
    }
}

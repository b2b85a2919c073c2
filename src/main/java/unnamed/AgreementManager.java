package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dravato.main.app.QjMainApp;

/**
 * Opens the user agreement and the privacy policy (their addresses come with the app's config; with none,
 * nothing opens), and tells whether one of them is open now.
 */
public final class AgreementManager {
    private static final AgreementManager INSTANCE = new AgreementManager();

    public String userAgreementUrl = "";
    public String privacyPolicyUrl = "";
    private boolean showing;

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    public boolean isAgreementShowing() {
        return showing;
    }

    public void onAgreementClosed() {
        showing = false;
    }

    public void openUserAgreement() {
        open(userAgreementUrl);
    }

    public void openPrivacyPolicy() {
        open(privacyPolicyUrl);
    }

    private void open(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = QjMainApp.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

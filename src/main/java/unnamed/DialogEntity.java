package unnamed;

import androidx.fragment.app.Fragment;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/** One popup task of the home page's queue (TaskQueue): which task it is, what it shows and how far it got. */
public class DialogEntity {
    /** The task's queue id (a DialogStatus id, or one of the fixed ids of the queue). */
    public int type;
    /** The queue was ready when the task was made. */
    public boolean ready;
    /** The task's data was already there when it was queued. */
    public boolean prepared;
    /** A controller took the task as its own. */
    public boolean matched;
    /** The controller dealt with the task (showed it or gave it up itself). */
    public boolean handled;
    /** The task's dialog is up. */
    public boolean showing;
    /** The task still wants to show. */
    public boolean needShow = true;

    public boolean isActive() {
        return needShow;
    }

    public void setActive(boolean active) {
        needShow = active;
    }

    /** The task shows on the second position of its ad. */
    public boolean isSecondary;
    /** The page to show on, when not the queue's own. */
    public android.app.Activity activity;

    public Fragment fragment;

    /** The page part the task's dialog belongs to. */
    public Fragment getContent() {
        return fragment;
    }
    public String title;
    public String header;
    public String message;
    public ConfirmCallback confirmCallback;

    public String downloadUrl;
    public String fileSize;
    public OsUpgradeShowInfoEntity upgradeInfo;
    public UpgradeEventListener upgradeEventListener;
    public DialogDismissListener dismissListener;
    public boolean trigger;
}

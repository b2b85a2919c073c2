/*
 * Binds the views of a QjPrivacySettingActivity from a source view into the activity's fields, and
 * later releases them. The constructor looks up a title layout and ten SettingCommonItemView rows.
 * Eight of those rows get a ClickListener that forwards to target.onViewClicked, and each of those
 * eight views is also kept in item01_onClick through item08_onClick so that unbind can detach its
 * listener. unbind must be called exactly once after construction, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.dravato.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjPrivacySettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * binding was already released.
     */
    public QjPrivacySettingActivity target;
    /**
     * Holds the story row. Phone, location and gps follow in item02 to item04, then itemPrivacy01
     * to itemPrivacy04 in item05 to item08; unbind uses these fields to clear the listeners.
     */
    public View item01_onClick;
    public View item02_onClick;
    public View item03_onClick;
    public View item04_onClick;
    public View item05_onClick;
    public View item06_onClick;
    public View item07_onClick;
    public View item08_onClick;

    @UiThread
    public QjPrivacySettingActivity_ViewBinding(QjPrivacySettingActivity target, View source) {
        this.target = target;

        target.commonTitleLayout = ViewFinder.findRequiredViewAsType(source, 2131296704, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonTitleLayout.class);
        View view;
        // The view is looked up once and then cast with the same number, so the instance stored in
        // the activity field is the same one kept in item01_onClick and given the listener.
        view = ViewFinder.findRequiredView(source, 2131297343, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacyStory = ViewFinder.castView(view, 2131297343, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item01_onClick = view;
        // Every row's listener calls the same target.onViewClicked, which must tell the rows apart
        // by the view it receives. The anonymous class captures target, so the view keeps a
        // reference to the activity until its listener is cleared.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297342, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacyPhone = ViewFinder.castView(view, 2131297342, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item02_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297341, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacyLocation = ViewFinder.castView(view, 2131297341, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item03_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297340, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacyGps = ViewFinder.castView(view, 2131297340, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item04_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The two extra rows are only looked up as their type: they get no listener and no saved
        // view, so unbind only nulls their activity fields.
        target.itemPrivacyExtra01 = ViewFinder.findRequiredViewAsType(source, 2131297338, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        target.itemPrivacyExtra02 = ViewFinder.findRequiredViewAsType(source, 2131297339, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        view = ViewFinder.findRequiredView(source, 2131297332, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacy01 = ViewFinder.castView(view, 2131297332, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item05_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297333, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacy02 = ViewFinder.castView(view, 2131297333, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item06_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297334, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacy03 = ViewFinder.castView(view, 2131297334, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item07_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297335, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.itemPrivacy04 = ViewFinder.castView(view, 2131297335, StringDecoder.decode(new byte[]{}, new byte[]{}), SettingCommonItemView.class);
        item08_onClick = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the field can be nulled while the activity's own fields are
        // still cleared through the local.
        QjPrivacySettingActivity target = this.target;
        // A null target means unbind already ran, or the instance was never bound.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        target.commonTitleLayout = null;
        target.itemPrivacyStory = null;
        target.itemPrivacyPhone = null;
        target.itemPrivacyLocation = null;
        target.itemPrivacyGps = null;

        target.itemPrivacyExtra01 = null;
        target.itemPrivacyExtra02 = null;
        target.itemPrivacy01 = null;
        target.itemPrivacy02 = null;
        target.itemPrivacy03 = null;
        target.itemPrivacy04 = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity. Nulling the field afterwards releases the view from this binding.
        item01_onClick.setOnClickListener(null);
        item01_onClick = null;
        item02_onClick.setOnClickListener(null);
        item02_onClick = null;
        item03_onClick.setOnClickListener(null);
        item03_onClick = null;
        item04_onClick.setOnClickListener(null);
        item04_onClick = null;
        item05_onClick.setOnClickListener(null);
        item05_onClick = null;
        item06_onClick.setOnClickListener(null);
        item06_onClick = null;
        item07_onClick.setOnClickListener(null);
        item07_onClick = null;
        item08_onClick.setOnClickListener(null);
        item08_onClick = null;
    }
}

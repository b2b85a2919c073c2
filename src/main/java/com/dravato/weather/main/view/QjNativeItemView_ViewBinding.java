/*
 * Connects five views of an item layout to the matching public fields of a QjNativeItemView and
 * later disconnects them. The constructor looks up each view by id in source through ViewFinder
 * and writes it into the target, so the target's fields are filled once it returns. unbind clears
 * them again and succeeds only once per binding.
 */
package com.dravato.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNativeItemView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by the first unbind, which is the state the check
     * in unbind relies on.
     */
    public QjNativeItemView target;

    @UiThread
    public QjNativeItemView_ViewBinding(QjNativeItemView target, View source) {
        this.target = target;

        // Each lookup passes the class the field expects, so the layout behind source must hold
        // these ids with views of those types.
        target.ivHomeMidDeploy = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_mid_deploy_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvHomeMidDeployTitle = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_mid_deploy_tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvHomeMidDeployHint = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_mid_deploy_tv_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rlHomeMidDeployHintLayout = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_mid_deploy_rl_hint_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.clHomeMidDeployRoot = ViewFinder.findRequiredViewAsType(source, R.id.qj_home_mid_deploy_cl_root, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjNativeItemView target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the reference before the fields means a repeated unbind throws above rather
        // than running twice.
        this.target = null;

        target.ivHomeMidDeploy = null;
        target.tvHomeMidDeployTitle = null;
        target.tvHomeMidDeployHint = null;
        target.rlHomeMidDeployHintLayout = null;
        target.clHomeMidDeployRoot = null;
    }
}

/*
 * An item view that inflates the large mid-deploy layout through QjBaseItemView and binds its
 * root, image, title, hint and hint-container views. It adds no behaviour beyond those bindings.
 */
package com.dravato.weather.main.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dravato.weather.R;

public class QjNativeItemView extends QjBaseItemView {

    @BindView(R.id.qj_home_mid_deploy_cl_root)
    public ConstraintLayout clHomeMidDeployRoot;
    @BindView(R.id.qj_home_mid_deploy_iv)
    public ImageView ivHomeMidDeploy;
    @BindView(R.id.qj_home_mid_deploy_tv_title)
    public TextView tvHomeMidDeployTitle;
    @BindView(R.id.qj_home_mid_deploy_tv_hint)
    public TextView tvHomeMidDeployHint;
    @BindView(R.id.qj_home_mid_deploy_rl_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    protected QjNativeItemView() {
        super(null, null);
    }

    @Override
    public int getLayoutId() {
        // Read from the base constructor, so it returns a fixed resource and relies on no instance
        // state.
        return R.layout.qj_item_home_mid_deploy_big;
    }
}

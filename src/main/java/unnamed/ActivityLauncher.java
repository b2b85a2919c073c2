/*
 * Opens the login, pay-center and complaint screens with explicit intents, passing a caller value
 * as an extra where the target screen needs one. Only the login path also records a statistics
 * event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.user.activity.QjLoginActivity;

public class ActivityLauncher {

    //跳转登录页
    public static void startLoginActivity(Context mContext,String from){
        Intent intent = new Intent(mContext, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The login screen gets the caller's from string in a bundle under a decoded key; a null
        // from is stored as null.
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), from);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

        //登录页展示统计
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    //跳转支付
    public static void startPayCenterActivity(Context mContext,int tag){
        Intent intent = new Intent(mContext, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), tag);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    //跳转投诉页
    public static void startComplaintActivity(Context mContext){
        mContext.startActivity(new Intent(mContext, QjComplaintActivity.class));
    }

    public static void launch(Context mContext, int tag) {
        // Behaves exactly like startPayCenterActivity and passes tag through unchanged.
        startPayCenterActivity(mContext, tag);
    }
}

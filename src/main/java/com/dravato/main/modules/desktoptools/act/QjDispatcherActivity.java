/*
 * Opens as a trampoline for widget clicks: it finishes itself at once, reads a source action and
 * an index from the intent extras, and runs whichever branch matches that source. Depending on the
 * branch it starts the launcher or main activity, opens a weather graphic page, broadcasts to the
 * 4x2 widget receiver or navigates a route, and most branches also record a widget click
 * statistic. A stored preference flag is checked before any branch: while it is false the user is
 * sent to the launcher instead. The static isFromDispatcherActivity flag is shared state, set here
 * and cleared by QjAppWidget4X1SetFragment when it is destroyed.
 */
package com.dravato.main.modules.desktoptools.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.graphic.QjWeatherGraphicService;

import unnamed.ActivityStack2;
import unnamed.AppStateChecks;
import unnamed.CityManager;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.PermissionManager;
import unnamed.PreferenceStore2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjDispatcherActivity extends FragmentActivity {
    /**
     * Both fields are filled from the intent extras in initData, and sourceAct decides which
     * dispatch branch runs.
     */
    public String sourceAct = "";
    public int index = 0;

    //intent source key define
    public static String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String KEY_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToFlashActivty = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToMainActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToRainActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToQualityActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String clickRefresh = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String clickPlayYuYin = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String fromDispatcherActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to true whenever a dispatch with extras begins; in the shown code it is reset to false
     * only in QjAppWidget4X1SetFragment.onDestroy.
     */
    public static boolean isFromDispatcherActivity = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown during dispatch is printed and the activity is closed, so a bad
        // intent never leaves it open.
        try {
            initData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        // finish() only requests the close, so the rest of this method still runs and its starts
        // and broadcasts still go out, but no screen of this activity is left behind.
        finish();
        // Without an intent or extras nothing is dispatched and the shared flag keeps its old
        // value.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        sourceAct = getIntent().getExtras().getString(KEY_SOURCE);
        // getInt yields 0 when the key is absent, so a missing index counts as the index 0 case in
        // the main-activity branch.
        index = getIntent().getExtras().getInt(KEY_INDEX);
        isFromDispatcherActivity = true;
        Logger2.error(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceAct);
        // The preference defaults to false when unset. If the launcher is already active, every
        // tracked activity is finished first so it starts fresh. The early return happens only
        // when startActivity succeeds; if it throws, dispatch falls through to the branches below.
        if (!PreferenceStore2.getInstance()
                .getBoolean(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), false)) {
            if (ActivityStack2.isActive(QjLauncherActivity.class)) {
                ActivityStack2.finishAll();
            }
            Intent intent = new Intent(this, QjLauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A blocked app state stops here, after the flag and source have already been recorded.
        if (AppStateChecks.isBlocked()) {
            return;
        }
        // TextUtils.equals is null-safe, so a missing source string reaches the final else branch
        // rather than throwing.
        if (TextUtils.equals(sourceAct, clickRefresh)) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.equals(sourceAct, goToMainActivity)) {
            Intent intent = new Intent(this, QjMainActivity.class);
            // The main activity receives the dispatcher marker as its source together with the
            // same index, and NEW_TASK lets it start in its own task.
            intent.putExtra(KEY_SOURCE, fromDispatcherActivity);
            intent.putExtra(KEY_INDEX, index);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Index 0 and any other index report two different statistic events.
            if (index == 0) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (TextUtils.equals(sourceAct, goToRainActivity)) {
            AttentionCityEntity mainCityData = CityManager.getInstance().getLocatedCity();
            // Nothing happens unless a located city exists and is a position city; the statistic
            // is still recorded when the name is empty or the graphic service is unavailable.
            if (mainCityData != null) {
                boolean isLoc = mainCityData.isPositionCity();
                String cityName = mainCityData.getCityName();
                if (isLoc) {
                    if (!TextUtils.isEmpty(cityName)) {
                        QjWeatherGraphicService weatherGraphicService = ServiceLocator.getInstance().getService(QjWeatherGraphicService.class);
                        if (weatherGraphicService != null) {
                            weatherGraphicService.openWeatherGraphic(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (TextUtils.equals(sourceAct, clickPlayYuYin)) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without the permission the user is sent to the launcher; with it, an action
            // broadcast is addressed explicitly to the 4x2 widget receiver class.
            if (!PermissionManager.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(this, QjLauncherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityStack2.isActive(QjMainActivity.class));
                Intent intent = new Intent(this, QjAppWidget4X2Receiver.class);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendBroadcast(intent);

                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (TextUtils.equals(sourceAct, goToQualityActivity)) {
            // This branch only navigates through the route builder and records no statistic.
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        } else {
            // Any other source falls back to the launcher, switches to the home tab through an
            // event bus post, and records a statistic.
            Intent intent =
                    new Intent(this, QjLauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            TsHomeTabEvent msgTab = new TsHomeTabEvent(QjMainTabItem.HOME_TAB);
            EventBusHelper.getInstance().post(msgTab);

            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

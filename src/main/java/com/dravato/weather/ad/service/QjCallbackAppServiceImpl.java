/*
 * Routes callbacks from the ad module back into the weather app: it opens task pages, starts
 * downloads, runs login, switches main tabs, navigates with parameters and uploads files. Each
 * call is handed straight to a helper singleton or service lookup (NavigationHelper2,
 * ApkInstallManager, UserServiceHelper, ServiceLocator, EventBus, OssServerDelegate). The class
 * keeps no fields, so its methods share no state and need no calling order. Key and page lookups
 * compare the input against constants produced by StringDecoder.decode. getTargetPagePath maps a
 * page name to a path in two steps: it first finds an index, then finds the group that index
 * belongs to.
 */
package com.dravato.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.dravato.main.app.QjMainApp;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.AppInfo;
import unnamed.CouponItem;
import unnamed.DownloadTask2;
import unnamed.ApkInstallManager;
import unnamed.Logger2;
import unnamed.NavigationHelper2;
import unnamed.ResultCallback;
import unnamed.ServiceLocator;
import unnamed.ServiceRouter;
import unnamed.StringDecoder;
import unnamed.UploadCallback;
import unnamed.UploadCallbacks;
import unnamed.UserServiceHelper;

/**
 * Registered with ARouter under the path "/weatherServer/callback", so callers get this
 * implementation by looking up that path rather than by constructing it. It holds no fields, so
 * every method works only from its arguments and from application-wide singletons.
 */
@Route(name = "", path = "/weatherServer/callback")
public class QjCallbackAppServiceImpl implements OsCallbackAppService {
    /**
     * Hands gtid to NavigationHelper2 as the first argument and taskTitle as the second, which is
     * the reverse of this method's own parameter order. It also passes the isNewUser flag, which
     * openTaskPage below does not take.
     */
    @Override
    public void openTaskPageWithFlag(@NonNull String taskTitle, @NonNull String gtid, @NonNull String taskType, boolean isNewUser) {
        NavigationHelper2.openPageWithSubtitleFlag(gtid, taskTitle, taskType, isNewUser);
    }

    /**
     * Has an empty body, so trigger notifications and their coupon lists have no effect here.
     */
    @Override
    public void onTaskTriggered(@NonNull String taskTitle, @NonNull String taskType, List<String> triggerList, List<CouponItem> list) {

    }

    /**
     * Has an empty body, so ad events reported through this callback are dropped without being
     * recorded.
     */
    @Override
    public void onAdEvent(@Nullable String adType, @Nullable String adGroupType, @Nullable String adTypeUnit, int local) {

    }

    /**
     * Has nothing to initialise because the class keeps no state; the context argument is ignored.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Delegates the lookup to the ServiceRouter singleton, using a decoded constant as the first
     * argument and the caller's key as the second. Whatever the router returns, including null, is
     * passed back unchanged.
     */
    @Override
    public Object getServiceValue(String key) {
        return ServiceRouter.getInstance().getService(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    }

    /**
     * Returns true as soon as the key equals any of the decoded constants; the || chain stops at
     * the first match.
     */
    @Override
    public boolean isSpecialKey(String key) {
        // String.equals is called on the decoded value with key as its argument, so a null key
        // gives false for every comparison rather than throwing, and the method returns false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);

    }

    /**
     * Resolves a page name to a path string. The first switch turns the name into an index; the
     * second switch maps ranges of indexes to a shared result. Null, empty and unrecognised names
     * all give the empty string.
     */
    @Override
    public String getTargetPagePath(String toTargetPage) {
        // TextUtils.isEmpty treats null and "" alike. This check must come before the switch
        // because the switch calls hashCode on toTargetPage, which would throw on null.
        if (TextUtils.isEmpty(toTargetPage)) {
            return "";
        }
        // match by hash first, then confirm with equals
        int index = -1;
        // Switches on String.hashCode and then confirms with equals inside each case. Two
        // different strings can share a hash, so the equals check is what actually decides the
        // match. When the hash matches but equals fails, index stays -1.
        switch (toTargetPage.hashCode()) {
            // If toTargetPage has hash -2117833081 and equals the decoded constant, index becomes
            // 50. The second switch then returns from the 43–50 group. If equals fails, break
            // leaves index at -1 and the method returns "".
            case -2117833081:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 50;
                }
                break;
            case -2114854378:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 26;
                }
                break;
            case -2113078180:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 63;
                }
                break;
            case -2026737502:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 51;
                }
                break;
            case -2026737501:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 52;
                }
                break;
            case -2000506050:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 74;
                }
                break;
            case -1886147518:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 75;
                }
                break;
            case -1873524728:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 89;
                }
                break;
            case -1873524727:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 90;
                }
                break;
            case -1853858760:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case -1724839704:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 29;
                }
                break;
            case -1681206697:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case -1666438808:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case -1660498642:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case -1621805205:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 73;
                }
                break;
            case -1598615245:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 33;
                }
                break;
            case -1573208657:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case -1566870955:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 40;
                }
                break;
            case -1566601071:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 64;
                }
                break;
            case -1565185469:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case -1563354010:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case -1531042349:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 30;
                }
                break;
            case -1478400067:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case -1428555604:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 87;
                }
                break;
            case -1428382790:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 88;
                }
                break;
            case -1409254664:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 68;
                }
                break;
            case -1299663659:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 34;
                }
                break;
            case -1282474443:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 67;
                }
                break;
            case -1134409717:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 45;
                }
                break;
            case -1131548716:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 53;
                }
                break;
            case -1100561046:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 86;
                }
                break;
            case -1044166761:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 27;
                }
                break;
            case -955817516:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case -923170094:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case -810821459:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case -741839875:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 42;
                }
                break;
            case -559033957:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case -520142719:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 31;
                }
                break;
            case -464726261:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 65;
                }
                break;
            case -457199098:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 71;
                }
                break;
            case -452197773:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 70;
                }
                break;
            case -342141001:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 56;
                }
                break;
            case -336176053:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 77;
                }
                break;
            case -326376398:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 94;
                }
                break;
            case -253803786:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case -220564175:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 85;
                }
                break;
            case -201604454:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 69;
                }
                break;
            case -144522488:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case -111749106:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case -110498142:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 41;
                }
                break;
            case -109490126:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 25;
                }
                break;
            case -86556180:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case -13131303:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 62231040:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 93;
                }
                break;
            case 68487511:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 58;
                }
                break;
            case 84795021:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 87210985:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 130146710:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 84;
                }
                break;
            case 202524091:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 32;
                }
                break;
            case 212197594:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 62;
                }
                break;
            case 281038052:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 57;
                }
                break;
            case 372829275:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 374629818:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 43;
                }
                break;
            case 445393208:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 66;
                }
                break;
            case 445511952:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 455260630:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 54;
                }
                break;
            case 610219706:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 82;
                }
                break;
            case 610219707:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 83;
                }
                break;
            case 692317880:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 743211210:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 92;
                }
                break;
            case 753091453:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 46;
                }
                break;
            case 1032137553:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 76;
                }
                break;
            case 1301187458:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 47;
                }
                break;
            case 1365251832:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 91;
                }
                break;
            case 1396134986:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 1560761060:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 28;
                }
                break;
            case 1610205278:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 1611576613:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1629616866:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 36;
                }
                break;
            case 1629616867:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 37;
                }
                break;
            case 1629616868:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 38;
                }
                break;
            case 1629616869:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 39;
                }
                break;
            case 1683800818:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 44;
                }
                break;
            case 1787537772:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 55;
                }
                break;
            case 1793903672:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 78;
                }
                break;
            case 1793903673:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 79;
                }
                break;
            case 1793903674:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 80;
                }
                break;
            case 1793903675:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 81;
                }
                break;
            case 1805631944:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 59;
                }
                break;
            case 1805782851:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 60;
                }
                break;
            case 1805820738:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 61;
                }
                break;
            case 1853094593:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 72;
                }
                break;
            case 1938098071:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 35;
                }
                break;
            case 2049229571:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 48;
                }
                break;
            case 2057881370:
                if (toTargetPage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 49;
                }
                break;
            // An unknown hash leaves index at -1. No case in the second switch covers -1, so the
            // result falls through to "".
            default:
                break;
        }
        // Every index from 0 to 94 belongs to exactly one group, and each group returns its own
        // decoded path. Changing a page's index moves it to a different path. New indexes need a
        // case here, otherwise they fall through to "".
        switch (index) {
            // Indexes 0–3 share a path. For example, a name matched under hash 1611576613 gets
            // index 0 and returns here.
            case 0: case 1: case 2: case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // The widest group: the 39 indexes from 4 to 42 all resolve to the same decoded path.
            case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
            case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23:
            case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33:
            case 34: case 35: case 36: case 37: case 38: case 39: case 40: case 41: case 42:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 43: case 44: case 45: case 46: case 47: case 48: case 49: case 50:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 51: case 52: case 53: case 54:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 55: case 56: case 57: case 58: case 59: case 60: case 61:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 62: case 63:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 64: case 65: case 66: case 67:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 68: case 69: case 70: case 71: case 72: case 73:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 74: case 75: case 76:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 77: case 78: case 79: case 80: case 81:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 82: case 83:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Indexes 84, 85 and 86 each have their own return instead of sharing a group with
            // neighbouring indexes.
            case 84:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 85:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 86:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 87: case 88:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 89: case 90:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 91: case 92:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 93: case 94:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reached only when index is -1, because the groups above cover every assigned index.
            default:
                break;
        }

        // The empty string, not null, signals that no path was found. This matches the early
        // return for empty input.
        return "";
    }

    /**
     * Works the opposite way to isSpecialKey. A key that matches any decoded constant returns
     * false, and a key that matches none returns true. Both outcomes are logged before returning.
     */
    @Override
    public boolean isUnlistedKey(String key) {
        // TextUtils.equals is null-safe on both sides, so a null key is compared without throwing.
        // It ends up returning true unless a decoded constant is itself null.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), key)) {
            // Logs the matched key with a decoded tag and suffix, then returns false for a
            // recognised key.
            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Any key not matched above, including null, is logged with a separate decoded suffix and
        // reported as true.
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Returns true for any page, including null; the argument is never read.
     */
    @Override
    public boolean interceptPage(String page) {
        return true;
    }

    /**
     * Builds a download task for the URL and passes it to the ApkInstallManager singleton together
     * with the two network flags.
     */
    @Override
    public void startDownload(String url, boolean mustIsMobileNet, boolean isForce) {
        // The builder is given the application context from QjMainApp rather than a caller's
        // context. The task therefore does not depend on any activity's lifetime.
        final DownloadTask2 task = new DownloadTask2.Builder(QjMainApp.getContext(), url)
                .build();
        // Passes null as the second argument, while mustIsMobileNet and isForce are forwarded
        // unchanged.
        ApkInstallManager.getInstance().startDownload(task, null, mustIsMobileNet, isForce);
    }

    /**
     * Chooses how to call UserServiceHelper.login based on the activity it receives. loginFrom and
     * parameter are not used.
     */
    @Override
    public void login(Activity activity, String loginFrom, String sceneId, List<CouponItem> parameter) {
        // A null activity still triggers login, with the application context and a null
        // FragmentActivity.
        if (activity == null) {
            UserServiceHelper.getInstance().login(QjMainApp.getContext(), sceneId, null);
        } else if (activity instanceof FragmentActivity) {
            // Only a FragmentActivity is passed through after the cast. A non-null activity of any
            // other type matches neither branch, so no login is started.
            UserServiceHelper.getInstance().login(QjMainApp.getContext(), sceneId, (FragmentActivity) activity);
        }
    }

    /**
     * Forwards to NavigationHelper2 with taskTitle first and gtid second, without the new-user
     * flag that openTaskPageWithFlag carries.
     */
    @Override
    public void openTaskPage(String gtid,String taskTitle, String taskType) {
        NavigationHelper2.openPageWithSubtitle(taskTitle, gtid, taskType);
    }

    /**
     * Switches the main screen's tab in two steps. If the top activity's class name differs from a
     * decoded constant, it first navigates to a decoded route. Then, 300 ms later, it posts a
     * TsHomeTabEvent for the matching tab. The parameter list is ignored.
     */
    @Override
    public void switchMainTab(List<CouponItem> parameter, String tabName) {
        // Reads the current top activity from ActivityStackManager. When it is null, the method
        // does nothing at all: no navigation and no event.
        Activity currentActivity = ActivityStackManager.Companion.getInstance().getCurrentActivity();
        if (currentActivity != null) {

            // Compares the simple class name of the current activity with a decoded constant. The
            // navigation below runs only when the two differ.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    currentActivity.getClass().getSimpleName())) {
                // The route is started from the application context, which is not an activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK. Without it, the start would fail.
                ServiceLocator.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(QjMainApp.getContext());
            }
            // Logs the requested tab name under a decoded tag; this runs whether or not navigation
            // happened.
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tabName);
            // The tab event is posted 300 ms after the navigation request was issued, instead of
            // at the same moment as that request.
            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Compares tabName with the elementName of each QjMainTabItem in turn, and
                    // only the first match posts an event. A name that matches none of the listed
                    // tabs, or a null name, posts nothing.
                    if (TextUtils.equals(tabName, QjMainTabItem.HOME_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.EVERY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.EVERY_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.VIDEO_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VIDEO_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.LUCK_DRAW_TAB.elementName)) {
                        // The LUCK_DRAW_TAB event is the only one that changes a field before
                        // posting: it sets isDrawYyw to true.
                        TsHomeTabEvent  value = new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB);
                        value.isDrawYyw = true;
                        EventBus.getDefault().post(value);
                    } else if (TextUtils.equals(tabName, QjMainTabItem.SHOPPING_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.SCENIC_VOTE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SCENIC_VOTE_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.PERSONAL_RANK_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
                    }
                    else if (TextUtils.equals(tabName, QjMainTabItem.VOICE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB));
                    }
                    else if (TextUtils.equals(tabName, QjMainTabItem.AQI_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.AQI_TAB));
                    }
                    else if (TextUtils.equals(tabName, QjMainTabItem.SET_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SET_TAB));
                    }
                    else if (TextUtils.equals(tabName, QjMainTabItem.ACTIVITY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.ACTIVITY_TAB));
                    }
                }
            }, 300L);
        }
    }

    @Override
    public void navigateWithParams(List<CouponItem> parameter, String url) {
        // The bundle collects the current page id plus the caller's key/value pairs and is
        // attached to the route built from url.
        final Bundle b = new Bundle();
        // Puts the current page id from QjPageId under a decoded key first. A later parameter with
        // the same key replaces it, because Bundle.putString overwrites the existing entry.
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        // A null or empty list skips the loop, and the bundle then carries only the page id.
        if (parameter != null && parameter.size() != 0) {
            for (CouponItem someData : parameter) {
                // Pairs are written in list order, so with duplicate keys the last value wins. For
                // example, items (k,"a") then (k,"b") leave k mapped to "b".
                b.putString(someData.getKey(), someData.getValue());
            }
        }
        // Navigates to the caller-supplied url with the bundle attached. navigation() is called
        // without a context argument.
        ServiceLocator.getInstance()
                .build(url)
                .with(b)
                .navigation();
    }

    /**
     * Uploads through the OssServerDelegate service. The callback is invoked only on completion,
     * so it gets no call when the service is missing or an upload is already running.
     */
    @Override
    public void uploadFile(String path, ResultCallback callback) {
        // Looks up the delegate by class through ServiceLocator. A null result skips the upload
        // and the callback.
        final OssServerDelegate delegate = ServiceLocator.getInstance().getService(OssServerDelegate.class);
        if (delegate != null) {
            // Only one upload runs at a time: a request made while the delegate reports
            // isUploading returns at once and is not queued.
            if (delegate.isUploading()) {
                return;
            }
            delegate.upload(path, new UploadCallback() {
                @Override
                public void onComplete(String localPath) {
                    // The callback is optional; when it is null, the completion result is simply
                    // dropped.
                    if (callback != null) {
                        // Success is judged by whether the returned path is non-empty. "/a/b.jpg"
                        // gives onResult(true, "/a/b.jpg"), while "" or null gives onResult(false,
                        // …).
                        callback.onResult(!TextUtils.isEmpty(localPath),localPath);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // Failure is reported to UploadCallbacks.notifyFailure with this anonymous
                    // UploadCallback and the message. The caller's ResultCallback is not called
                    // directly on this path.
                    UploadCallbacks.notifyFailure(this, message);
                }
            });
        }
    }

    /**
     * Returns the version code reported by AppInfo, unchanged.
     */
    @Override
    public int getVersionCode() {
        return AppInfo.getVersionCode();
    }

    /**
     * Returns the application-wide context from QjMainApp, the same context used by startDownload,
     * login and switchMainTab.
     */
    @Nullable
    @Override
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    /**
     * Returns true for every input; defaultValue is ignored.
     */
    @Override
    public boolean isEnabled(String defaultValue) {
        return true;
    }

}

/*
 * Opens a page by packing its arguments into a Bundle under fixed keys, adding the current page
 * id, and handing the Bundle to ActivityNavigator with a fixed route.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.QjPageId;

public class PageNavigator {
    public static void openPage(Context activity, String optionalValue, String cnFusionAdD, boolean enabled, String extra) {
        // Passes cnFusionAdD and optionalValue in the callee's order, with hasExtra true only for
        // a non-empty extra.
        openPageWithParams(activity, cnFusionAdD, optionalValue, enabled, false, true, !TextUtils.isEmpty(extra), extra);
    }

    /**
     * unusedFlag and unusedOption are never read. optionalValue is stored only when non-empty,
     * while extra is stored even when null or empty.
     */
    public static void openPageWithParams(Context activity, String cnFusionAdD, String optionalValue, boolean enabled, boolean unusedFlag, boolean unusedOption, boolean hasExtra, String extra) {
        Bundle bundle = new Bundle();
        bundle.putString(rx1.a(new byte[]{}, new byte[]{}), cnFusionAdD);
        if (!TextUtils.isEmpty(optionalValue)) {
            bundle.putString(rx1.a(new byte[]{},
                    new byte[]{}), optionalValue);
        }
        bundle.putBoolean(rx1.a(new byte[]{},
                new byte[]{}), enabled);
        // 这两个标志始终写入 true，不使用传入的参数
        bundle.putBoolean(rx1.a(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(rx1.a(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(rx1.a(new byte[]{},
                new byte[]{}), hasExtra);
        bundle.putString(rx1.a(new byte[]{},
                new byte[]{}), extra);
        bundle.putString(rx1.a(new byte[]{},
                new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        ActivityNavigator.navigate(activity,
                rx1.a(new byte[]{},
                new byte[]{}), bundle);

    }


}

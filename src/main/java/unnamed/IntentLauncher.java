/*
 * Builds a Bundle of page arguments and passes it to ActivityNavigator under a fixed route string,
 * opening a page by URL.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class IntentLauncher {
    public static void openPage(Context context, String title, String url, boolean hideLine) {
        // openPageWithArgs takes url before title, so the two are swapped here.
        openPageWithArgs(context, url, title, hideLine, false, true);
    }

    public static void openPageWithArgs(Context context, String url, String title, boolean hideBar, boolean noDark, boolean noActionBar) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // A null or empty title leaves its key out of the bundle entirely.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hideBar);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }
}

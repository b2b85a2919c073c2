/*
 * Starts QjRedPacketActivity with a text and an integer code, both passed as string extras; the
 * two shorter entry points only fill in the code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.redpacket.activity.QjRedPacketActivity;

public class RedPacketLauncher {

    public static final String EXTRA_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void launch(Context context, String text) {
        // -1 is the code used when no type is given.
        launchWithCode(context, text, -1);
    }

    public static void launchWithType(Context context, String text, int type) {
        launchWithCode(context, text, type);
    }

    public static void launchWithCode(Context context, String text, int code) {
        Intent intent = new Intent(context, QjRedPacketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEXT, text);
        // Stored as a string, so 3 becomes "3" and the receiver has to parse it back.
        bundle.putString(EXTRA_CODE, String.valueOf(code));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

package homewidgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dravato.weather.main.receiver.QjNetworkBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * The network receiver, registered the way the home page's model registers it, tells its listener on each
 * network change whether the network is reachable (the code asks a system service whose name is a hidden
 * string, so here it reports "not reachable").
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void networkChangeIsToldToTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        List<Boolean> told = new ArrayList<>();
        QjNetworkBroadcastReceiver receiver = new QjNetworkBroadcastReceiver();
        receiver.setListener(told::add);
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        context.registerReceiver(receiver, filter);

        context.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();

        assertEquals(1, told.size());
        assertEquals(Boolean.FALSE, told.get(0));
    }
}

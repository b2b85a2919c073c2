/*
 * Registers the time-tick receiver for the string in hidden, stores a past date under that same
 * string as a preference key, and counts QjWeatherEvent posts through this instance's EventBus
 * subscriber. It sends the broadcast twice and idles the main looper after each send. The count
 * must be 1 after each send, and the stored date must become today's.
 */
package homewidgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dravato.weather.main.event.QjWeatherEvent;
import com.dravato.weather.main.receiver.QjTimeTickBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.DateUtils4;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;

/**
 * The time-tick receiver, registered the way the home page's model registers it, asks for a weather refresh
 * (QjWeatherEvent) on the first tick of a new day, and only then.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTickReceiverTest {

    /**
     * Number of QjWeatherEvent posts received so far; JUnit makes a new instance for each test
     * method, so it starts at zero.
     */
    private int refreshes;

    /**
     * The default EventBus calls this only between the register and unregister calls in the test.
     */
    @Subscriber
    public void onWeather(QjWeatherEvent event) {
        refreshes++;
    }

    @Test
    public void newDayAsksForAWeatherRefresh() {
        Context context = RuntimeEnvironment.getApplication();
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A past date under this key makes the first tick count as a new day; the same string is
        // used as the broadcast action below.
        PreferenceStore2.getInstance().putString(hidden, "2000-01-01");
        EventBus.getDefault().register(this);
        QjTimeTickBroadcastReceiver receiver = new QjTimeTickBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(hidden);
        context.registerReceiver(receiver, filter);

        context.sendBroadcast(new Intent(hidden));
        // The broadcast is delivered through the main looper, so idling it runs onReceive before
        // the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("the first tick of a new day asks for a refresh", 1, refreshes);
        // The receiver records today's date under the key, and that stored date is what makes the
        // second tick pass without a refresh.
        assertEquals(DateUtils4.getTodayDate(), PreferenceStore2.getInstance().getString(hidden, ""));

        context.sendBroadcast(new Intent(hidden));
        ShadowLooper.idleMainLooper();
        assertEquals("later ticks of the same day do not", 1, refreshes);
        // Unregistering stops events posted by later tests from reaching this instance.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Checks that the area code of a default city, stored before the app starts, comes back both from
 * the location cache and from the weather manager's area info. The city is inserted first, and the
 * app is then driven through its start flow to the main activity. Both reads therefore happen
 * after start-up has picked the city.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.dravato.main.main.activity.QjMainActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.component.modifycity.service.QjDBSubDelegateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import unnamed.CityLocation;
import unnamed.LocationCache;
import unnamed.WeatherManager;
import user.AgreeStartTest;

/** From the app's start, the weather delegate (QjWeatherDelegateImpl) gives the life-index pages the city the home page shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LifeIndexAreaCodeTest {

    private static final String CODE = "101010100";

    @Before
    public void startBackend() throws Exception {
        // The data directory can be replaced through the start.data system property; otherwise the
        // relative default path is used.
        File data = new File(System.getProperty("start.data", "stubs/backend/example-data"));
        int port = backend.BackendServer.start(data, 0);
        // The port the server returns, not the 0 passed to it, goes into the stub address.
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    @Test
    public void theLifeIndexPagesGetTheShownCity() throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(CODE);
        city.setCityName("Beijing");
        city.setIsDefault(1);
        // Inserted before the app starts, so start-up can already find it; setIsDefault(1) is what
        // makes it the default city the first assertion expects.
        QjDBSubDelegateService.getInstance().insertCity(city);
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        assertEquals("the home page shows the default city", CODE, LocationCache.getInstance().getAreaCode());

        CityLocation asked = WeatherManager.getInstance().getAreaInfo();
        assertNotNull("the weather delegate answers the life-index pages", asked);
        assertEquals("the life-index pages get the shown city", CODE, asked.getAreaCode());
    }
}

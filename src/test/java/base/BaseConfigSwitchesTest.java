/*
 * Checks that the configuration the back end sends drives the values that AppConfig hands to the
 * screens. Each step gzips a JSON string, Base64-encodes it, stores it as the TokenCache token and
 * calls GlobalConfig.loadConfig. The second configuration omits several fields, which shows that a
 * new load replaces earlier values instead of merging with them.
 */
package base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import unnamed.AppConfig;
import unnamed.GlobalConfig;
import unnamed.TokenCache;

/** The configuration the back end sends, kept in the token cache, decides the switches and values the screens read. */
@RunWith(RobolectricTestRunner.class)
public class BaseConfigSwitchesTest {

    /**
     * UTF-8 bytes are gzipped and the compressed bytes Base64-encoded; the try block must close
     * the stream first, so the gzip trailer is written before the bytes are encoded.
     */
    private static String encoded(String json) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * The order matters: the token has to be stored before loadConfig runs, since the load reads
     * it from the cache.
     */
    private static void receive(String json) throws Exception {
        TokenCache.getInstance().setToken(encoded(json));
        GlobalConfig.loadConfig();
    }

    @Test
    public void switchesAndValuesFollowTheReceivedConfiguration() throws Exception {
        receive("{\"globalEntity\":{\"rrt\":20,\"avps\":1,\"taskList\":\"huafei,popup\"},"
                + "\"switchEntity\":{\"aodk\":1,\"aoe\":0,\"showNews\":1}}");
        assertTrue(AppConfig.isOpenDkEnabled());
        assertFalse(AppConfig.isOpenEEnabled());
        assertTrue(AppConfig.isShowNews());
        assertEquals(20, AppConfig.getRrt2());
        // A single received value, "rrt": 20, is read back through both getRrt2 and
        // getRefreshInterval.
        assertEquals(20, AppConfig.getRefreshInterval());
        assertEquals(1, AppConfig.getAvps2());
        // "huafei,popup" is split at the comma into a two-element array.
        assertArrayEquals(new String[]{"huafei", "popup"}, AppConfig.getTaskList());

        // showNews, avps and taskList are missing here, and showNews then reads false and the task
        // list null, so missing fields do not keep the values of the first load.
        receive("{\"globalEntity\":{\"rrt\":5},\"switchEntity\":{\"aodk\":0,\"aoe\":1}}");
        assertFalse(AppConfig.isOpenDkEnabled());
        assertTrue(AppConfig.isOpenEEnabled());
        assertFalse(AppConfig.isShowNews());
        assertEquals(5, AppConfig.getRrt2());
        assertEquals(null, AppConfig.getTaskList());
    }
}

/*
 * Checks, under Robolectric with a paused main looper, that after full setup the lucky-draw and
 * record activities each hold exactly one WebView in their container layout. It also checks that
 * the lucky-draw activity's jsCallback turns a function name and a JSON string into a javascript:
 * URL evaluated in that WebView. Each test builds its own activity, so the tests share no state.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.module.luckdraw.activity.QjLuckDrawActivity;
import com.module.luckdraw.activity.QjRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The lucky draw pages hold the app's web container, which loads the draw's page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckDrawTest {
    @Test
    public void theLuckyDrawPageHoldsItsWebPage() {
        QjLuckDrawActivity page = Robolectric.buildActivity(QjLuckDrawActivity.class).setup().get();
        // A count of 1 means the container holds the web view and nothing else.
        assertEquals(1, page.binding.activityWebviewLlyt.getChildCount());
        assertTrue(page.binding.activityWebviewLlyt.getChildAt(0) instanceof WebView);
    }

    @Test
    public void aResultReachesThePageScriptAsTheTextItIs() {
        QjLuckDrawActivity page = Robolectric.buildActivity(QjLuckDrawActivity.class).setup().get();
        // The Java literal gives the text {"msg":"say \"hi\""}. The expected URL holds {"msg":"say
        // \\"hi\\""} inside single quotes, so each backslash is doubled. Read back as a JavaScript
        // string literal, \\" yields \" again, and the page script receives the JSON exactly as it
        // was passed.
        page.jsCallback("onResult", "{\"msg\":\"say \\\"hi\\\"\"}");
        WebView web = (WebView) page.binding.activityWebviewLlyt.getChildAt(0);
        assertEquals("javascript:onResult('{\"msg\":\"say \\\\\"hi\\\\\"\"}')",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void theRecordPageHoldsItsWebPage() {
        QjRecordActivity page = Robolectric.buildActivity(QjRecordActivity.class).setup().get();
        assertEquals(1, page.binding.recordWebviewLlyt.getChildCount());
        assertTrue(page.binding.recordWebviewLlyt.getChildAt(0) instanceof WebView);
    }
}

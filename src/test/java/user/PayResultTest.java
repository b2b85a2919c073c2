/*
 * Calls the user service's handlePayEvent directly, passing a QjPayEvent with the paid flag and a
 * price bean with id "p1". It captures the activity the service starts from a plain host and
 * builds that activity from its class name. The unpaid case must give a fail page that stays open
 * while QjUserCenter's isVips stays false. The paid case must give the success page.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;

/**
 * The outcome of a purchase, as the user service (QjUserServiceImpl) routes it: an unpaid answer (what the
 * pay stand-ins give) opens the pay-fail page and leaves the VIP check closed; only a paid one opens the
 * success page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayResultTest {

    /**
     * Builds whichever activity the route starts, so the tests, not this helper, decide which
     * class is right.
     */
    private static Activity routeAndOpen(boolean paid) {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        assertNotNull("the user service is found", service);
        QjPriceBean price = new QjPriceBean();
        price.id = "p1";
        service.handlePayEvent(page, new QjPayEvent(paid, 3), price, new QjPayExtraBean());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("a result page is opened", next);
        Activity result;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            result = Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Runs the result page's posted start-up work before the tests inspect it, so a page that
        // closes itself would already be finishing.
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void unpaidOpensTheFailPage() {
        Activity result = routeAndOpen(false);
        assertEquals(Qj29PayFailActivity.class, result.getClass());
        assertFalse("the fail page stays up", result.isFinishing());
        // isVips is read from the QjUserCenter singleton after the unpaid route has run.
        assertFalse("no VIP right after an unpaid purchase", QjUserCenter.getInstance().isVips);
    }

    @Test
    public void paidOpensTheSuccessPage() {
        Activity result = routeAndOpen(true);
        assertEquals(Qj29PaySuccessActivity.class, result.getClass());
    }
}

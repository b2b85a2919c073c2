package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.comm.common_res.entity.EndTimeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import unnamed.DensityUtils;
import unnamed.TimeUtil;

/** The density helpers turn dp into px for the screen's density; the time helpers split countdowns and tell today and tomorrow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseDensityTimeHelpersTest {

    @Test
    public void dpBecomePxForTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(16, DensityUtils.dpToPx(context, 8f));
        assertEquals(16, DensityUtils.dp2px(context, 8));
        assertEquals(3, DensityUtils.dpToPx(context, 1.5));
        assertEquals(720, DensityUtils.getScreenWidth(context));
    }

    @Test
    public void countdownsSplitIntoTwoDigitParts() {
        EndTimeBean t = TimeUtil.toEndTime(2 * 3600 + 5 * 60 + 9);
        assertEquals("02", t.hour);
        assertEquals("05", t.minutes);
        assertEquals("09", t.second);
        EndTimeBean zero = TimeUtil.formatTime(-3);
        assertEquals("00", zero.minutes);
        assertEquals("00", zero.second);
    }

    @Test
    public void tellsTodayAndTomorrow() {
        Calendar day = Calendar.getInstance();
        assertTrue(TimeUtil.isToday(day.getTime()));
        assertFalse(TimeUtil.isTomorrow(day.getTime()));
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertTrue(TimeUtil.isTomorrow(day.getTime()));
        assertFalse(TimeUtil.isToday(day.getTime()));
        day.add(Calendar.DAY_OF_YEAR, 1);
        assertFalse(TimeUtil.isTomorrow(day.getTime()));
    }
}

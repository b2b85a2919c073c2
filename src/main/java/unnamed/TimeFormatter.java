package unnamed;

import com.comm.common_res.entity.EndTimeBean;

/** Countdown splitting under the red packet pages' name: that of {@link TimeUtil}. */
public class TimeFormatter extends TimeUtil {
    public static EndTimeBean formatSeconds(long seconds) {
        return toEndTime(seconds);
    }
}

/*
 * View contract that adds a 24-hour forecast callback and access to the hosting Activity.
 */
package unnamed;

import android.app.Activity;

import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.List;

public interface BaseView2 extends BaseView {
    public void show24HourData(List<QjHours72Bean.HoursEntity> list);

    public Activity getActivity();
}

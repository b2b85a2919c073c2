/*
 * Contract for a weather-detail screen, so callers can push minute-level water, shower-image and
 * graphic data, each possibly null, and reach the hosting Activity.
 */
package unnamed

import android.app.Activity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity

interface WeatherDetailView : BaseView {
    fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean)
    fun setMinutelyShowerImagesData(entity: MinutelyShowerImages?)
    fun setGraphicData(data: TsGraphicBean?)
    fun getActivity(): Activity
}

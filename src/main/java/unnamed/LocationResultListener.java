package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

/** Hears the one result of a {@link LocationClient} start. */
public interface LocationResultListener {
    void onSuccess(OsLocationCityInfo cityInfo);

    void onFailure(String errorInfo);
}

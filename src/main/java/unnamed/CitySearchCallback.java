package unnamed;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/** The cities and places a search by name found, or null when it found none. */
public interface CitySearchCallback {
    void onResult(List<SearchCityResponseEntity> result);
}

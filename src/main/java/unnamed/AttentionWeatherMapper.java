package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The followed cities of an area-code map, as a list. */
public final class AttentionWeatherMapper {
    public static List<AttentionCityEntity> fromMap(Map<String, AttentionCityEntity> map) {
        return new ArrayList<>(map.values());
    }
}

package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cities the user follows, as the app shell needs them: the default city (the one the app opens
 * on), the located city, and the city shown now.
 */
public final class CityManager {
    private static final CityManager INSTANCE = new CityManager();
    private final List<AttentionCityEntity> cities = new CopyOnWriteArrayList<>();

    private CityManager() {
    }

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public static CityManager instance() {
        return INSTANCE;
    }

    /** The followed cities, replaced whole when the city list changes. */
    public void setCities(List<AttentionCityEntity> list) {
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
    }

    /** The cities set here, else the ones the city database holds. */
    public List<AttentionCityEntity> getCities() {
        return cities.isEmpty() ? QjDBSubDelegateService.getInstance().queryAllAttentionCitys() : new ArrayList<>(cities);
    }

    /** The default city, else the first one followed; null when none is. */
    public AttentionCityEntity getAttentionCity() {
        List<AttentionCityEntity> cities = getCities();
        for (AttentionCityEntity city : cities) {
            if (city.isDefaultCity()) {
                return city;
            }
        }
        return cities.isEmpty() ? null : cities.get(0);
    }

    public AttentionCityEntity getLocatedCity() {
        for (AttentionCityEntity city : getCities()) {
            if (city.isPositionCity()) {
                return city;
            }
        }
        return null;
    }

    public AttentionCityEntity getCurrentCity() {
        return getAttentionCity();
    }
}

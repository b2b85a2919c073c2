package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/** Where the default city stands among the followed cities (in the city database's order). */
public final class CityPositionHelper {
    private CityPositionHelper() {
    }

    /** The default city's position among the followed cities, or -1 when there is none. */
    public static int getSubCityPosition() {
        AttentionCityEntity city = QjDBSubDelegateService.getInstance().getDefaultedCity();
        List<AttentionCityEntity> cities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        if (city == null || cities == null) return -1;
        for (int i = 0; i < cities.size(); i++) {
            if (city.getAreaCode() != null && city.getAreaCode().equals(cities.get(i).getAreaCode())) return i;
        }
        return -1;
    }
}

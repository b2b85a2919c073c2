package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.getui.GetuiSeverDelegate;

import java.util.ArrayList;

/** Brings what the app derives from the followed cities up to date: the push tags, one per city's area code. */
public final class CityDataManager {
    private CityDataManager() {
    }

    public static void refresh() {
        GetuiSeverDelegate push = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
        if (push == null) {
            return;
        }
        ArrayList<String> tags = new ArrayList<>();
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            if (city != null && city.getAreaCode() != null) {
                tags.add(city.getAreaCode());
            }
        }
        push.setTag(tags, String.valueOf(System.currentTimeMillis()));
    }
}

package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The user's cities as the pages need them: the located city and the default city. */
public final class AdManager8 {
    private static final AdManager8 INSTANCE = new AdManager8();

    private AdManager8() {
    }

    public static AdManager8 getInstance() {
        return INSTANCE;
    }

    /** The city the app located, or null. */
    public AttentionCityEntity getLocationCity() {
        return QjDBSubDelegateService.getInstance().getLocationedCity();
    }

    /** The city the user made default, or null. */
    public AttentionCityEntity getDefaultCity() {
        return QjDBSubDelegateService.getInstance().getDefaultedCity();
    }
}

package unnamed;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

/** The city the home page shows, as the notification and other pages read it. */
public final class AdManager8 {
    private static final AdManager8 INSTANCE = new AdManager8();
    public static final AdManager8 manager = INSTANCE;

    private AdManager8() {
    }

    public static AdManager8 getInstance() {
        return INSTANCE;
    }

    public AttentionCityEntity getCurrentCity() {
        return CityManager.getInstance().getCurrentCity();
    }

    /** The followed city of this area code, or null. */
    public AttentionCityEntity getAttentionCity(String areaCode) {
        return areaCode == null ? null : com.component.databasecity.db.QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    /** The city the app located, or null. */
    public AttentionCityEntity getLocationCity() {
        return QjDBSubDelegateService.getInstance().getLocationedCity();
    }

    public AttentionCityEntity getPositionCity() {
        return getLocationCity();
    }

    /** The city the user made default, or null. */
    public AttentionCityEntity getDefaultCity() {
        return QjDBSubDelegateService.getInstance().getDefaultedCity();
    }

    /** The followed city with this area code, or null. */
    public AttentionCityEntity getCity(String areaCode) {
        for (AttentionCityEntity city : CityManager.getInstance().getCities()) {
            if (areaCode != null && areaCode.equals(city.getAreaCode())) {
                return city;
            }
        }
        return null;
    }

    /** The download an ad started, running now; the ad stand-ins fill nothing, so there is none. */
    public Object getActiveHandler() {
        return null;
    }

    /** An ad download waiting to be installed; none, as above. */
    public Object getPendingAd() {
        return null;
    }

    /** The city the weather notification is about: the located city. */
    public AttentionCityEntity getPushCity() {
        return getLocationCity();
    }

    /** The followed cities. */
    public java.util.List<AttentionCityEntity> getAttentionCities() {
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }
}

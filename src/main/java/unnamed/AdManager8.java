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

    /** The located city, under the name the home page's pending dialog reads it by: with one, that dialog stays away. */
    public AttentionCityEntity getActiveHandler() {
        return getLocationCity();
    }

    /** The default city, under the name the home page's pending dialog reads it by: without one, it stays away. */
    public AttentionCityEntity getPendingAd() {
        return getDefaultCity();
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

    /** The city the weather notification is about: the located city. */
    public AttentionCityEntity getPushCity() {
        return getLocationCity();
    }

    /** The followed cities. */
    public java.util.List<AttentionCityEntity> getAttentionCities() {
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }

    /** The followed cities, as the home model queries them. */
    public java.util.List<AttentionCityEntity> queryAttentionCities() {
        return getAttentionCities();
    }

    /** Saves each city: a city not followed yet is added, a followed one updated. */
    public void saveCities(java.util.List<AttentionCityEntity> cities) {
        for (AttentionCityEntity city : cities) {
            if (getAttentionCity(city.getAreaCode()) == null) {
                QjDBSubDelegateService.getInstance().insertCity(city);
            } else {
                QjDBSubDelegateService.getInstance().updateCity(city);
            }
        }
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getAttentionCity(areaCode);
    }

    public AttentionCityEntity getDefaultEntity() {
        return getDefaultCity();
    }

    /** Whether the user made a city default. */
    public boolean hasDefault() {
        return getDefaultCity() != null;
    }

    /** Drops the held followed cities, so CityManager reads them from the database again (a held copy goes stale). */
    public void refresh() {
        CityManager.getInstance().setCities(null);
    }
}

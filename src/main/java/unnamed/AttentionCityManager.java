package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The followed cities, looked up by area code. */
public final class AttentionCityManager {
    private static final AttentionCityManager INSTANCE = new AttentionCityManager();

    private AttentionCityManager() {
    }

    public static AttentionCityManager getInstance() {
        return INSTANCE;
    }

    /** The followed city with this area code, or null. */
    public AttentionCityEntity getAttentionCity(String areaCode) {
        return AdManager8.getInstance().getCity(areaCode);
    }
}

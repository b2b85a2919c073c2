package unnamed;

import com.component.databasecity.db.QjGreenDaoManager;
import com.service.dbcitys.entity.AttentionCityEntity;

/** Writes single followed cities to the city database. */
public final class AttentionCityRepository {
    private static final AttentionCityRepository INSTANCE = new AttentionCityRepository();

    public static AttentionCityRepository getInstance() {
        return INSTANCE;
    }

    /** Runs city-database work as one transaction. */
    public void execute(Runnable work) {
        if (work != null) QjGreenDaoManager.getInstance().optionWorkInTransaction(work::run);
    }

    /** The followed city the app located, or null. */
    public AttentionCityEntity queryPositionCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    /** The followed city made default, or null. */
    public AttentionCityEntity queryDefaultCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return queryByAreaCode(areaCode);
    }

    public AttentionCityEntity queryByAreaCode(String areaCode) {
        return areaCode == null ? null : QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    /** The default city keeps the top of the list when a new position is found (the user's setting, off unless set). */
    public boolean isTop() {
        return PreferenceStore2.getInstance().getBoolean(TOP_KEY, false);
    }

    public void setTop(boolean top) {
        PreferenceStore2.getInstance().putBoolean(TOP_KEY, top);
    }

    private static final String TOP_KEY = "attention_default_city_top";

    public boolean insertCity(AttentionCityEntity city) {
        return city != null && QjGreenDaoManager.getInstance().insertAttentionCity(city);
    }

    public void updateCity(AttentionCityEntity city) {
        if (city != null) QjGreenDaoManager.getInstance().updateAttentionCity(city);
    }

    public boolean deleteCity(AttentionCityEntity city) {
        return city != null && QjGreenDaoManager.getInstance().deleteAttentionCity(city);
    }
}

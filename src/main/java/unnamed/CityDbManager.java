/*
 * Reads and writes the followed cities through the GreenDao manager singleton.
 */
package unnamed;

import com.component.databasecity.db.QjGreenDaoManager;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/** The followed cities in the city database. */
public final class CityDbManager {
    private static final CityDbManager INSTANCE = new CityDbManager();

    public static CityDbManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null result from the database becomes an empty list. Otherwise the caller gets a copy, so
     * changing it does not touch the list the manager returned.
     */
    public List<AttentionCityEntity> queryAttentionCities() {
        List<AttentionCityEntity> list = QjGreenDaoManager.getInstance().selectAllAttentionCity();
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * A null list gives false without calling the database.
     */
    public boolean saveAttentionCities(List<AttentionCityEntity> cities) {
        return cities != null && QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(cities);
    }
}

/*
 * Builds one DAO per city table for a session. For each table it clones the master's config and
 * gives the clone its own identity scope of the requested type. It then registers the DAO under
 * its entity class, so the session's generic insert and load calls find it.
 */
package unnamed;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The greenDAO session of the city database: one DAO per table. */
public class DaoSession extends AbstractDaoSession {

    private final AttentionCityEntityDao attentionCityEntityDao;
    private final CityMapsDao cityMapsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map. get returns null if the master never registered the class, and the clone call
        // then throws a NullPointerException.
        DaoConfig attentionConfig = daoConfigMap.get(AttentionCityEntityDao.class).clone();
        attentionConfig.initIdentityScope(type);
        DaoConfig mapsConfig = daoConfigMap.get(CityMapsDao.class).clone();
        mapsConfig.initIdentityScope(type);
        attentionCityEntityDao = new AttentionCityEntityDao(attentionConfig, this);
        cityMapsDao = new CityMapsDao(mapsConfig, this);
        // After registration, a call such as insert(entity) on the session is routed to the DAO of
        // the entity's class.
        registerDao(AttentionCityEntity.class, attentionCityEntityDao);
        registerDao(CityMaps.class, cityMapsDao);
    }

    public AttentionCityEntityDao getAttentionCityEntityDao() {
        return attentionCityEntityDao;
    }

    public CityMapsDao getCityMapsDao() {
        return cityMapsDao;
    }
}

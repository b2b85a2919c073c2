/*
 * Sets up greenDAO for the city database at schema version 1. The constructor registers DAOs for
 * the followed-city and city-map tables and names their configs through PlainSchema. newSession
 * hands the shared config map to a DaoSession, and OpenHelper creates the tables when the database
 * file is new. The static create and drop helpers act on the followed-city table alone.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** The greenDAO master of the city database: its schema version, its tables and its sessions. */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        PlainSchema.createTable(db, AttentionCityEntityDao.class, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AttentionCityEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase, so both constructors take
        // the same path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass puts each DAO's config into daoConfigMap, so it must run before the
        // name calls below read those configs.
        registerDaoClass(AttentionCityEntityDao.class);
        registerDaoClass(CityMapsDao.class);
        PlainSchema.name(daoConfigMap.get(AttentionCityEntityDao.class), AttentionCityEntityDao.class);
        PlainSchema.name(daoConfigMap.get(CityMapsDao.class), CityMapsDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, the session hands back one entity object per key while it lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database and creates its tables the first time. */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // A null or empty name falls back to DaoMaster.db. Passing SCHEMA_VERSION lets the
            // helper compare it with the version stored in the file.
            super(context, name == null || name.isEmpty() ? DaoMaster.class.getSimpleName() + ".db" : name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only for a new file, so the tables are created without IF NOT EXISTS.
            createAllTables(db, false);
        }
    }
}

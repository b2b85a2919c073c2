package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.TableStatements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The plainest schema for a DAO whose table and column names are hidden strings (empty here): the table
 * takes its entity's class name and each column "c" and its property's ordinal. The DAO's config and
 * properties are given these names, so that greenDAO's own statements and queries use them.
 */
final class PlainSchema {
    private PlainSchema() {
    }

    /** Gives the config (and its properties) the plain names where the DAO leaves them empty. */
    static DaoConfig name(DaoConfig config, Class<? extends AbstractDao<?, ?>> daoClass) {
        if (config.tablename != null && !config.tablename.isEmpty()) {
            return config;
        }
        String table = daoClass.getSimpleName().replaceFirst("Dao$", "");
        String[] all = new String[config.properties.length];
        List<String> pk = new ArrayList<>();
        List<String> nonPk = new ArrayList<>();
        for (int i = 0; i < all.length; i++) {
            Property p = config.properties[i];
            if (p.columnName == null || p.columnName.isEmpty()) {
                set(p, "columnName", "c" + p.ordinal);
            }
            all[i] = p.columnName;
            (p.primaryKey ? pk : nonPk).add(p.columnName);
        }
        String[] pkColumns = pk.toArray(new String[0]);
        set(config, "tablename", table);
        set(config, "allColumns", all);
        set(config, "pkColumns", pkColumns);
        set(config, "nonPkColumns", nonPk.toArray(new String[0]));
        set(config, "statements", new TableStatements(config.db, table, all, pkColumns));
        return config;
    }

    static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass, boolean ifNotExists) {
        DaoConfig config = name(new DaoConfig(db, daoClass), daoClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append('"').append(config.tablename).append("\" (");
        for (int i = 0; i < config.properties.length; i++) {
            Property p = config.properties[i];
            sql.append(i == 0 ? "" : ", ").append('"').append(p.columnName).append("\" ").append(sqlType(p.type));
            if (p.primaryKey) {
                sql.append(" PRIMARY KEY");
            }
        }
        db.execSQL(sql.append(')').toString());
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "INTEGER";
    }

    private static void set(Object target, String field, Object value) {
        try {
            Field f = target.getClass().getField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot name " + field + " of " + target.getClass().getName(), e);
        }
    }
}

/*
 * Migrates greenDAO tables across a schema change while keeping their rows. Each given DAO whose
 * table exists is first copied into a _TEMP snapshot. The listener then drops and recreates every
 * table. Finally the columns that the snapshot and the new config share are inserted back and the
 * snapshot is dropped. A given table that did not exist before is just created empty.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the tables of the given DAOs to a new schema: copies each table aside, drops and recreates
 * all tables through the listener, then copies back the columns both versions share.
 */
public final class DbUpgradeHelper {

    /** Drops and creates all tables of the schema. */
    public interface UpgradeListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private DbUpgradeHelper() {
    }

    @SafeVarargs
    public static void upgrade(SQLiteDatabase sqLiteDatabase, UpgradeListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // A null database or listener returns without changing anything.
        if (sqLiteDatabase == null || listener == null) {
            return;
        }
        Database db = new StandardDatabase(sqLiteDatabase);
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                configs.add(config);
                // Removes a _TEMP table left by an interrupted earlier run, so the CREATE below
                // does not fail on an existing name.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
                // CREATE TABLE AS SELECT copies the rows and column names but no keys or
                // constraints, which is all the snapshot needs.
                db.execSQL("CREATE TABLE \"" + tempName(config) + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        // Drop and create run only after every snapshot is taken, because dropping removes the old
        // data.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            List<String> kept = new ArrayList<>(columns(db, tempName(config)));
            // Keeps the old columns the new schema still has, in the old order. For example, old
            // A,B,C and new A,C,D give A,C, and D takes its column default.
            kept.retainAll(Arrays.asList(config.allColumns));
            // With no shared column nothing is copied back, but the snapshot is still dropped
            // below.
            if (!kept.isEmpty()) {
                String cols = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + cols + ") SELECT " + cols + " FROM \"" + tempName(config) + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + tempName(config) + "\"");
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        // LIMIT 0 returns no rows, only the column names of the table.
        try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            names.addAll(Arrays.asList(c.getColumnNames()));
        }
        return names;
    }
}

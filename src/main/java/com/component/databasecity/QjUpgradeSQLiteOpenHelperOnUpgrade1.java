/*
 * Forwards the upgrade helper's create and drop calls straight to DaoMaster. The ifNotExists or
 * ifExists flag passes through unchanged, so the caller decides whether existing tables are
 * tolerated.
 */
package com.component.databasecity;

import org.greenrobot.greendao.database.Database;

import unnamed.DaoMaster;
import unnamed.DbUpgradeHelper;

/** Recreates the city database's tables during an upgrade (QjUpgradeSQLiteOpenHelper). */
public class QjUpgradeSQLiteOpenHelperOnUpgrade1 implements DbUpgradeHelper.UpgradeListener {
    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
        DaoMaster.createAllTables(db, ifNotExists);
    }

    @Override
    public void onDropAllTables(Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }
}

/*
 * Opens the database through DaoMaster.OpenHelper and routes schema upgrades to DbUpgradeHelper
 * with an upgrade callback and two DAO classes.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao

import unnamed.DaoMaster
import unnamed.DbUpgradeHelper

class QjUpgradeSQLiteOpenHelper(
    private val mContext: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?
) : DaoMaster.OpenHelper(mContext, name, factory) {
    /**
     * The old and new version numbers are not consulted, so every upgrade step takes the same
     * path.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        DbUpgradeHelper.upgrade(
            db,
            QjUpgradeSQLiteOpenHelperOnUpgrade1(),
            AttentionCityEntityDao::class.java,
            CityMapsDao::class.java
        )
    }
}

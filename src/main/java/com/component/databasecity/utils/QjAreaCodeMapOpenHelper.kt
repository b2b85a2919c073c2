/*
 * Opens the greenDAO database with the given name and cursor factory through the DaoMaster base
 * helper, which also receives the context.
 */
package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import org.greenrobot.greendao.database.Database

import unnamed.DaoMaster
import unnamed.StringDecoder

/**
 * description 城市表数据库更新操作
 */
class QjAreaCodeMapOpenHelper(private val context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.OpenHelper(context, name, factory) {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        // Version changes go straight to the base helper, so no schema step is added here for any
        // old and new version pair.
        super.onUpgrade(db, oldVersion, newVersion)
    }
}

/*
 * Lazily created singleton that opens an area code map database through QjAreaCodeMapOpenHelper
 * and keeps one DaoSession for reading CityMaps rows. Construction opens a writable database, so
 * the first access does disk work on the calling thread. It offers a full load that swallows
 * failures and a lookup by area code.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log

import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.entity.CityMaps

import unnamed.DaoMaster
import unnamed.DaoSession
import unnamed.StringDecoder

class QjAreaCodeMapManager private constructor() {
    private var areaMapsDaoSession: DaoSession? = null
    private var areaMapsDaoMaster: DaoMaster? = null

    /**
     * mInstance is still null while the first instance is built, so this branch runs. The !!
     * throws if the delegate service or its context is missing.
     */
    init {
        if (mInstance == null) {
            val helper = QjAreaCodeMapOpenHelper(
                QjDBServerDelegateService.getInstance()?.context!!,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), null
            )
            val db = helper.writableDatabase
            areaMapsDaoMaster = DaoMaster(db)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }

    }

    fun selectAllCityMaps(): List<CityMaps>? {
        try {
            return areaMapsDaoSession!!.getCityMapsDao().loadAll()
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        } catch (ignored: Throwable) {
        }
        // Any exception or throwable ends here, so null signals a failed load rather than an empty
        // table.
        return null
    }

    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>? {
        var list: List<CityMaps>? = null
        // Null or empty codes skip the query and return null. Query errors are not caught here.
        if (!TextUtils.isEmpty(areaCode)) {
            list = areaMapsDaoSession!!.getCityMapsDao().queryBuilder()
                .where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list()
        }
        return list
    }

    companion object {
        private var mInstance: QjAreaCodeMapManager? = null
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        val instance: QjAreaCodeMapManager?
            get() {
                if (mInstance == null) {
                    synchronized(QjAreaCodeMapManager::class.java) {
                        if (mInstance == null) {
                            mInstance = QjAreaCodeMapManager()
                        }
                    }
                }
                return mInstance
            }
    }
}

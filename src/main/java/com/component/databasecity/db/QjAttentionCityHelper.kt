/*
 * Keeps the followed cities and the push tags derived from them in step. A volatile flag, first
 * read from QjCityManagerCacheUtils, records whether a default city exists. Inserts go through
 * QjGreenDaoManager, and the first successful bulk insert without a default marks one city as
 * default, persists the flag and asks QjDBServerDelegateService to report push tags.
 * refreshGetuiTag builds tags from the default city and sends them to the GetuiSeverDelegate found
 * through ServiceLocator.
 */
package com.component.databasecity.db

import android.util.Log

import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjCityManagerCacheUtils
import com.google.gson.Gson
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.getui.GetuiSeverDelegate

import java.util.Collections

import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.StringDecoder

object QjAttentionCityHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Loaded once when the object is first used. After that, only insertOrReplaceAttentionCitys
     * and setHasDefaultAttentionCity change it.
     */
    @Volatile
    private var hasDefaultAttentionCity = QjCityManagerCacheUtils.getDefaultAttentionCityFlag()


    /**
     * Inserts or replaces the given cities; when no default city exists yet,
     * the first city after sorting is marked as default.
     */
    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {
        Log.d(
            TAG,
            TAG + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // A null or empty list returns false without touching the database.
        if (attentionCityWeatherEntityList != null && !attentionCityWeatherEntityList.isEmpty()) {
            // When a default already exists, the list is written unchanged and the DAO result is
            // returned as is.
            if (hasDefaultAttentionCity) {
                Log.d(
                    TAG,
                    TAG + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(
                    attentionCityWeatherEntityList
                )
            }
            Log.d(
                TAG,
                TAG + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Sorts the caller's list in place by AttentionCityEntity's natural order, so element
            // 0 becomes the default. For example, if compareTo places city A before city B, A is
            // the one marked.
            Collections.sort(attentionCityWeatherEntityList)
            val attentionCityEntity = attentionCityWeatherEntityList[0]
            // The old value is kept so that a failed write leaves the entity as it was and records
            // no default.
            val cacheIsDefault = attentionCityEntity.isDefault
            attentionCityEntity.isDefault = 1
            if (QjGreenDaoManager.getInstance()
                    .directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
            ) {
                Log.d(
                    TAG,
                    TAG + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + attentionCityEntity.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Only a successful write sets, persists and reports the flag, and the method then
                // returns true.
                hasDefaultAttentionCity = true
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(hasDefaultAttentionCity)
                reportDefaultCityTag()
                return hasDefaultAttentionCity
            } else {
                attentionCityEntity.isDefault = cacheIsDefault
            }
        }
        return false
    }

    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        // Follow-up work runs only when the insert succeeded. A position city writes 0 under a
        // preference key, and a default city triggers a push tag report.
        val result = QjGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        if (result && attentionCityEntity.isPositionCity) {
            addPositionUnified()
        }
        if (result && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return result
    }

    @JvmStatic
    fun reportDefaultCityTag() {
        // Nothing is reported when the delegate service instance is null.
        val dBServerDelegateService = QjDBServerDelegateService.getInstance()
        dBServerDelegateService?.reportPushTag()
    }

    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        QjAttentionCityHelper.hasDefaultAttentionCity = hasDefaultAttentionCity
    }


    private fun addPositionUnified() {
        PreferenceStore2.Companion.getInstance().putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0L
        )
    }

    private fun deletePositionUnified() {
        val currentTime = System.currentTimeMillis()
        PreferenceStore2.Companion.getInstance().putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            currentTime
        )
    }

    fun refreshGetuiTag() {
        val delegator =
            ServiceLocator.getInstance().getService(GetuiSeverDelegate::class.java)
        // Nothing happens when no GetuiSeverDelegate is registered.
        if (delegator != null) {
            val allCitys = selectAllAttentionCity()
            val tagList = ArrayList<String>()
            if (allCitys != null) {
                for (attentionCityEntity in allCitys) {
                    if (attentionCityEntity.isDefaultCity) {
                        val adCode = attentionCityEntity.areaCode
                        if (adCode != null) {
                            var tagStr2 = delegator.formatTag(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), adCode
                            )
                            // Each formatted tag is added once, so identical results from
                            // formatTag collapse into one entry.
                            if (!tagList.contains(tagStr2)) {
                                tagList.add(tagStr2)
                            }
                            tagStr2 = delegator.formatTag(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), adCode
                            )
                            if (!tagList.contains(tagStr2)) {
                                tagList.add(tagStr2)
                            }
                            tagStr2 = delegator.formatTag(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), adCode
                            )
                            if (!tagList.contains(tagStr2)) {
                                tagList.add(tagStr2)
                            }
                        }
                        // Stops after the first default city in query order, even when its area
                        // code is null, which leaves the tag list empty.
                        break
                    }
                }
            }
            Log.e(
                TAG,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + Gson().toJson(tagList)
            )
            // setTag is called even with an empty list. This happens when the query returns null,
            // no city is default, or the default city lacks an area code.
            delegator.setTag(tagList, "")
        }
    }

    fun selectAllAttentionCity(): List<AttentionCityEntity>? {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity()
    }
}

/*
 * Puts the database manager's followed-city store behind one eagerly created singleton. Through it
 * the city screens read, insert, update and delete followed cities, and manage the default mark
 * and the manual-default flag, all in one place. Most methods forward to the manager's singleton.
 * The list query never returns null, and moving the default writes both cities.
 */
package com.component.modifycity.service;

import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

/** The city screens' way to the followed-city database. */
public class QjDBSubDelegateService {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final QjDBSubDelegateService INSTANCE = new QjDBSubDelegateService();

    private QjDBSubDelegateService() {
    }

    public static QjDBSubDelegateService getInstance() {
        return INSTANCE;
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        List<AttentionCityEntity> cities = QjGreenDaoManager.getInstance().selectAllAttentionCity();
        // Callers get an empty list instead of null, so they can iterate over it or copy it
        // without a check.
        return cities == null ? new ArrayList<>() : cities;
    }

    public int queryAttentionCityCounts() {
        // Narrowed to int with a cast.
        return (int) QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    public AttentionCityEntity getDefaultedCity() {
        return QjGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    public AttentionCityEntity getLocationedCity() {
        return QjGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    public boolean insertCity(AttentionCityEntity city) {
        return QjGreenDaoManager.getInstance().insertAttentionCity(city);
    }

    public boolean deleteCity(AttentionCityEntity city) {
        return QjGreenDaoManager.getInstance().deleteAttentionCity(city);
    }

    public void updateCity(AttentionCityEntity city) {
        QjGreenDaoManager.getInstance().updateAttentionCity(city);
    }

    /**
     * Records that the user picked the default by hand; the settings tab sets this before it moves
     * the default.
     */
    public void saveManualSetDefaultCityFlag(boolean flag) {
        QjCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(flag);
    }

    /** Moves the default mark from the old default city to the new one. */
    public void updateDefaultCity(AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        // Neither argument may be null. Both flags are set on the objects first, and then the old
        // city and the new city are written in that order.
        oldDefault.setIsDefault(0);
        newDefault.setIsDefault(1);
        updateCity(oldDefault);
        updateCity(newDefault);
    }
}

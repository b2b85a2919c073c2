/*
 * Reconciles the stored list of followed cities after a location fix by deciding which stored rows
 * carry the position flag and which carry the default flag. handleLocationComplete reads four
 * things from AttentionCityRepository: the stored position city, the default city, the top
 * setting, and any row already stored for the new area code. It then picks one of three paths: a
 * direct insert or update, scheduleDefaultUpdate leading to updateDefaultCity, or
 * resolveCityPositions. The last two run through the repository's execute. Unless it returns
 * early, it then refreshes WeatherMainFacade and posts a QjLocationCompleteEvent. The instance
 * comes from getInstance, while the two reconciling helpers are static.
 */
package unnamed;

import android.text.TextUtils;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.annotations.NonNull;

import org.simple.eventbus.EventBus;

/**
 * 定位完成后更新城市列表中的定位城市与默认城市
 */

public class CityListManager {

    /**
     * Log tag passed to Logger2 in handleLocationComplete; it is computed once per instance.
     */
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public static volatile CityListManager instance;

    /**
     * 获取实例 双重校验锁
     *
     * @return singleInstance
     */
    public static CityListManager getInstance() {
        // This unlocked check lets later calls skip synchronization once the instance exists.
        if (instance == null) {
            synchronized (CityListManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new CityListManager();
                }
            }
        }
        return instance;
    }

    /**
     * handleLocationComplete passes the arguments in this order: default city, previously stored
     * position city, top setting, stored row for the new area code (or null), newly located
     * entity. So locationWeather here is the old position and locationWeatherCloned is the new
     * one. Each branch clears flags on old rows or deletes them, then gives the position flag, and
     * sometimes the default flag, to the stored row when one exists; otherwise it inserts the new
     * entity.
     */
    public static void resolveCityPositions(AttentionCityEntity firstFilterCityWeather,
                                            AttentionCityEntity locationWeather,
                                            boolean isTop,
                                            AttentionCityEntity currentLocationCityFromDb,
                                            AttentionCityEntity locationWeatherCloned) {
        // 默认城市就是之前的定位城市
        if (TextUtils.equals(firstFilterCityWeather.getAreaCode(),
                locationWeather.getAreaCode())) {
            if (isTop) {
                // 默认城市保持不变，只转移定位标记
                firstFilterCityWeather.setIsPosition(0);
                AttentionCityRepository.getInstance().updateCity(firstFilterCityWeather);
                if (currentLocationCityFromDb == null) {
                    locationWeatherCloned.setIsPosition(1);
                    AttentionCityRepository.getInstance().insertCity(locationWeatherCloned);
                } else {
                    currentLocationCityFromDb.setIsPosition(1);
                    AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
                }
            } else if (firstFilterCityWeather.getInsertFrom() == 1) {
                // 保留之前的城市，定位和默认都转到新定位城市
                firstFilterCityWeather.setIsPosition(0);
                firstFilterCityWeather.setIsDefault(0);
                AttentionCityRepository.getInstance().updateCity(firstFilterCityWeather);
                if (currentLocationCityFromDb == null) {
                    locationWeatherCloned.setIsPosition(1);
                    locationWeatherCloned.setIsDefault(1);
                    AttentionCityRepository.getInstance().insertCity(locationWeatherCloned);
                } else {
                    currentLocationCityFromDb.setIsPosition(1);
                    currentLocationCityFromDb.setIsDefault(1);
                    AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
                }
            } else if (currentLocationCityFromDb == null) {
                // 当前定位在数据库不存在：删除之前的定位，添加新定位
                AttentionCityRepository.getInstance().deleteCity(firstFilterCityWeather);
                // Example: default and old position are both area A, new location is B with no
                // stored row, top is off, and the insert source is not 1. Row A is deleted and B
                // is inserted as both position and default city.
                locationWeatherCloned.setIsPosition(1);
                locationWeatherCloned.setIsDefault(1);
                AttentionCityRepository.getInstance().insertCity(locationWeatherCloned);
            } else {
                // The delete is skipped when the stored row has the same area code as the old
                // default, so the row updated next is not the one just removed.
                if (!TextUtils.equals(firstFilterCityWeather.getAreaCode(),
                        currentLocationCityFromDb.getAreaCode())) {
                    AttentionCityRepository.getInstance().deleteCity(firstFilterCityWeather);
                }
                currentLocationCityFromDb.setIsPosition(1);
                currentLocationCityFromDb.setIsDefault(1);
                AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
            }
        } else if (locationWeather.getInsertFrom() == 1) {
            // 之前的定位城市保留，只取消其定位标记
            if (TextUtils.equals(locationWeatherCloned.getAreaCode(), firstFilterCityWeather.getAreaCode())) {
                // Here the old position is a different row from the default. If the new area
                // equals the default city's, the default row itself takes the position flag and
                // nothing is inserted.
                firstFilterCityWeather.setIsPosition(1);
                AttentionCityRepository.getInstance().updateCity(firstFilterCityWeather);
            } else if (currentLocationCityFromDb == null) {
                locationWeatherCloned.setIsPosition(1);
                AttentionCityRepository.getInstance().insertCity(locationWeatherCloned);
            } else {
                currentLocationCityFromDb.setIsPosition(1);
                AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
            }
            // This runs after the new position is set in every sub-branch, so the old row stays in
            // the list with only its position flag cleared.
            locationWeather.setIsPosition(0);
            AttentionCityRepository.getInstance().updateCity(locationWeather);
        } else if (TextUtils.equals(locationWeatherCloned.getAreaCode(), firstFilterCityWeather.getAreaCode())) {
            // 新定位就是默认城市：删除之前的定位
            AttentionCityRepository.getInstance().deleteCity(locationWeather);
            // The old position row is deleted before the default row is marked, which leaves the
            // default as the position city.
            firstFilterCityWeather.setIsPosition(1);
            AttentionCityRepository.getInstance().updateCity(firstFilterCityWeather);
        } else if (currentLocationCityFromDb == null) {
            //当前定位在数据库不存在（原本用户未订阅该城市）
            AttentionCityRepository.getInstance().deleteCity(locationWeather);
            // Only the position flag is set, because the default city is a different row and keeps
            // its default flag.
            locationWeatherCloned.setIsPosition(1);
            AttentionCityRepository.getInstance().insertCity(locationWeatherCloned);
        } else {
            // Same guard as in the default-city branch: the old row is deleted only when its area
            // code differs from the stored row about to be updated.
            if (!TextUtils.equals(locationWeather.getAreaCode(), currentLocationCityFromDb.getAreaCode())) {
                AttentionCityRepository.getInstance().deleteCity(locationWeather);
            }
            currentLocationCityFromDb.setIsPosition(1);
            AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
        }
    }

    /**
     * Moves the position flag onto currentLocationCityFromDb, and also the default flag when the
     * top setting is off. In that case the old default is cleared and saved first. isNeedUpdate
     * chooses update for an entity already stored and insert for a new one; handleLocationComplete
     * passes true only for a row found by area code.
     */
    public static void updateDefaultCity(boolean isTop,
                                         AttentionCityEntity currentLocationCityFromDb,
                                         AttentionCityEntity defaultCity, boolean isNeedUpdate) {
        if (isTop) {
            currentLocationCityFromDb
                    .setIsPosition(1);
        } else {
            defaultCity.setIsDefault(0);
            AttentionCityRepository.getInstance().updateCity(defaultCity);
            currentLocationCityFromDb
                    .setIsPosition(1);
            currentLocationCityFromDb.setIsDefault(1);
        }
        if (isNeedUpdate) {
            AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
        } else {
            AttentionCityRepository.getInstance().insertCity(currentLocationCityFromDb);
        }
    }

    public final void scheduleDefaultUpdate(AttentionCityEntity defaultCity,
                                            AttentionCityEntity currentLocationCityFromDb,
                                            boolean isNeedUpdate) {
        // The top setting is read on the calling thread and captured by value, so the task uses
        // the value read at scheduling time.
        boolean isTop =
                AttentionCityRepository.getInstance().isTop();
        AttentionCityRepository.getInstance().execute(() ->
                updateDefaultCity(isTop,
                        currentLocationCityFromDb,
                        defaultCity,
                        isNeedUpdate));
    }


    /**
     * @param locationWeather 当前定位城市
     */
    public void handleLocationComplete(AttentionCityEntity locationWeather) {
        Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null location returns before any repository query, so no refresh or event is posted.
        if (locationWeather == null) return;

        Logger2.trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + locationWeather.getDetailAddress() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locationWeather.getAreaCode());

        // Holds the row the repository reports as the current position city; it may be null.
        AttentionCityEntity locationWeatherCloned =
                AttentionCityRepository.getInstance().queryPositionCity();
        AttentionCityEntity defaultCity =
                AttentionCityRepository.getInstance().queryDefaultCity();
        boolean isTop =
                AttentionCityRepository.getInstance().isTop();
        // Looks up a stored row for the new area code; null means no such row exists.
        AttentionCityEntity currentLocationCityFromDb =
                AttentionCityRepository.getInstance().queryByAreaCode(locationWeather.getAreaCode());
        if (defaultCity == null) {
            // 没有默认城市：定位城市同时作为默认城市
            if (currentLocationCityFromDb == null) {
                // No row holds the default flag, so the located city takes both flags. It is
                // inserted when no row exists for its area code and updated otherwise.
                locationWeather.setIsPosition(1);
                locationWeather.setIsDefault(1);
                AttentionCityRepository.getInstance().insertCity(locationWeather);
            } else {
                currentLocationCityFromDb.setIsPosition(1);
                currentLocationCityFromDb.setIsDefault(1);
                AttentionCityRepository.getInstance().updateCity(currentLocationCityFromDb);
            }
        } else if (locationWeatherCloned == null) {
            // 有默认城市但还没有定位城市
            if (TextUtils.equals(defaultCity.getAreaCode(), locationWeather.getAreaCode())) {
                //如果两个相同 那么直接修改为定位
                defaultCity.setIsPosition(1);
                AttentionCityRepository.getInstance().updateCity(defaultCity);
            } else if (currentLocationCityFromDb == null) {
                // Passing false makes updateDefaultCity insert the new entity, since no row exists
                // for its area code. The call below passes true to update the stored row instead.
                scheduleDefaultUpdate(defaultCity,
                        locationWeather, false);
            } else {
                scheduleDefaultUpdate(defaultCity, currentLocationCityFromDb,
                        true);
            }
        } else {
            //此处需要判断定位是否与预设定位相同
            if (locationWeather.equals(locationWeatherCloned)) {
                return;
            }
            // The argument order (default, old position, top setting, stored row, new entity)
            // matches the parameter roles described on resolveCityPositions.
            AttentionCityRepository.getInstance().execute(() -> resolveCityPositions(defaultCity,
                    locationWeatherCloned,
                    isTop,
                    currentLocationCityFromDb,
                    locationWeather));
        }

        // In the scheduling branches this runs as soon as execute returns, whether or not the
        // scheduled task has finished by then.
        WeatherMainFacade.INSTANCE.refresh();
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }

}

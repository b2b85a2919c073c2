package unnamed

import android.text.TextUtils
import com.tencent.mmkv.MMKV

class AreaStore {
    companion object {
        private var mmkv: MMKV? = null

        private val areaNameKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val regionKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val districtKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val cityKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val streetKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val locationKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun getAreaName(): String? {
            return readAreaName()
        }

        @JvmStatic
        fun getRegion(): String? {
            return readRegion()
        }

        @JvmStatic
        fun getDistrict(): String? {
            return readDistrict()
        }

        @JvmStatic
        fun getCity(): String? {
            return readCity()
        }

        @JvmStatic
        fun getAddress(): String? {
            return readAddress()
        }

        @JvmStatic
        fun getLocation(): String? {
            return readLocation()
        }

        @JvmStatic
        fun setAreaName(areaInfo: String?) {
            saveAreaName(areaInfo)
        }

        @JvmStatic
        fun setRegion(area: String?) {
            saveRegion(area)
        }

        @JvmStatic
        fun setDistrict(distance: String?) {
            saveDistrict(distance)
        }

        @JvmStatic
        fun setCity(city: String?) {
            saveCity(city)
        }

        @JvmStatic
        fun setAddress(address: String?) {
            saveAddress(address)
        }

        @JvmStatic
        fun setLocation(latLng: String?) {
            saveLocation(latLng)
        }

        @JvmStatic
        fun readAreaName(): String? {
            return getStore().getString(locationKey, "")
        }

        @JvmStatic
        fun readRegion(): String? {
            return getStore().getString(districtKey, "")
        }

        @JvmStatic
        fun readDistrict(): String? {
            return getStore().getString(streetKey, "")
        }

        @JvmStatic
        fun readFullAddress(): String? {
            return if (!TextUtils.isEmpty(readAreaName())) "${readCity() + " " + readAreaName()}" else readCity() ?: ""
        }


        @JvmStatic
        fun readCity(): String? {
            return getStore().getString(cityKey, "")
        }

        @JvmStatic
        fun readAddress(): String {
            return getStore().getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            ) ?: ""
        }

        @JvmStatic
        fun readLocation(): String {
            return getStore().getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            ) ?: ""
        }

        fun getStore(): MMKV {
            if (getMmkvInstance() == null) {
                setMmkvInstance(MMKV.mmkvWithID(areaNameKey, 0))
            }
            return getMmkvInstance()!!
        }

        fun getMmkvInstance(): MMKV? {
            return mmkv
        }

        @JvmStatic
        fun saveAreaName(areaInfo: String?) {
            getStore().putString(locationKey, areaInfo)
        }

        @JvmStatic
        fun saveRegion(areaInfo: String?) {
            getStore().putString(districtKey, areaInfo)
        }

        @JvmStatic
        fun saveDistrict(areaInfo: String?) {
            getStore().putString(streetKey, areaInfo)
        }

        @JvmStatic
        fun saveCity(areaInfo: String?) {
            getStore().putString(cityKey, areaInfo)
        }

        @JvmStatic
        fun saveAddress(value: String?) {
            getStore().putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), value
            )
        }

        @JvmStatic
        fun saveLocation(value: String?) {
            getStore().putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), value
            )
        }

        fun setMmkvInstance(mmkv: MMKV?) {
            this.mmkv = mmkv
        }

        /** The located city's area code; "" when no city was located. */
        @JvmStatic
        fun getAreaCode(): String = CityManager.getInstance().locatedCity?.areaCode ?: ""

        @JvmStatic
        fun getCityName(): String? = getCity()

        @JvmStatic
        fun getDetailAddress(): String? = getAddress()

        @JvmStatic
        fun getLongitude(): String = AppContextHolder2.getInstance().longitude ?: ""

        @JvmStatic
        fun getLatitude(): String = AppContextHolder2.getInstance().latitude ?: ""
    }
}

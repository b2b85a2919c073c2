package unnamed

import com.service.dbcitys.entity.AttentionCityEntity

/** The followed cities of an area-code map, as a list. */
object AttentionCityHelper {
    @JvmStatic
    fun unwrap(cities: Map<String, AttentionCityEntity>?): List<AttentionCityEntity?> =
        cities?.values?.toList() ?: emptyList()
}

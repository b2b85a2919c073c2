package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * What the city drawer tells the home screen (QjHomeFragment): a city removed, a city picked, the cities changed.
 * The drawer's own names for these lead to the same calls.
 */
public interface DrawerListener {
    void onDeleteCity(AttentionCityEntity attention);

    void onCityClick(String areaCode);

    void onNotifyCity();

    default void onCityDeleted(AttentionCityEntity attention) {
        onDeleteCity(attention);
    }

    default void onCitySelected(String areaCode) {
        onCityClick(areaCode);
    }

    default void onDefaultCityChanged() {
        onNotifyCity();
    }
}

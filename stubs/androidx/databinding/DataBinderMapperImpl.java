// Stand-in for the AndroidX data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The merged mapper that the data binding build would generate for the app: it loads the app's own mappers
 * by class name (so it builds while some of them are left out) and each one's dependencies, and asks them in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The app module's mapper first (it lists the others as dependencies), then every module's, in case it is left out. */
    private static final String[] APP_MAPPERS = {
            "com.dravato.weather.app.DataBinderMapperImpl",
            "com.comm.common_sdk.DataBinderMapperImpl",
            "com.component.modifycity.DataBinderMapperImpl",
            "com.dravato.main.DataBinderMapperImpl",
            "com.dravato.weather.DataBinderMapperImpl",
            "com.jalriria.component.share.DataBinderMapperImpl",
            "com.module.core.user.DataBinderMapperImpl",
            "com.module.luckdraw.DataBinderMapperImpl",
            "com.module.panorama.DataBinderMapperImpl",
            "com.module.redpacket.DataBinderMapperImpl",
            "com.module.shopping.DataBinderMapperImpl",
            "com.module.surrounding.DataBinderMapperImpl",
            "com.module.video.DataBinderMapperImpl",
            "com.module.voicebroadcast.DataBinderMapperImpl",
            "com.module.voicenew.DataBinderMapperImpl",
            "com.module.weatherlist.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mAdded = new HashSet<>();

    public DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            try {
                Class<?> type = Class.forName(name);
                if (!mAdded.contains(type)) {
                    add((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
                // this module's mapper is not in the build
            }
        }
    }

    private void add(DataBinderMapper mapper) {
        if (!mAdded.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}

package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/** The configuration in force, as last received (or read back from the cache). */
public final class EntityCache {
    private static final EntityCache INSTANCE = new EntityCache();

    private volatile GlobalEntity globalEntity;
    private volatile SwitchEntity switchEntity;
    private volatile boolean visited;

    private EntityCache() {
    }

    public static EntityCache getInstance() {
        return INSTANCE;
    }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public void saveGlobalEntity(GlobalEntity entity) {
        if (entity != null) {
            globalEntity = entity;
        }
    }

    public SwitchEntity getSwitchEntity() {
        return switchEntity;
    }

    public void saveSwitchEntity(SwitchEntity entity) {
        if (entity != null) {
            switchEntity = entity;
        }
    }

    /** Whether the pages that wait for the configuration have been opened once. */
    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}

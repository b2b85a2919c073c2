package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** Values shared between pages by key: the latest value posted under a key is what an observer of it sees. */
public final class DataBus {
    private static final DataBus INSTANCE = new DataBus();
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private DataBus() {
    }

    public static DataBus getInstance() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    public void post(String key, Object value) {
        with(key).postValue(value);
    }
}

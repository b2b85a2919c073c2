package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The values of an XML animation's variables by name; a new value is told to the listeners of its name. */
public class VariableValues {
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, List<ValueChangeListener>> listeners = new HashMap<>();

    public String getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, String value) {
        values.put(name, value);
        List<ValueChangeListener> list = listeners.get(name);
        if (list == null) return;
        for (ValueChangeListener listener : new ArrayList<>(list)) listener.onPair(name, value);
    }

    public void addListener(String name, ValueChangeListener listener) {
        List<ValueChangeListener> list = listeners.get(name);
        if (list == null) listeners.put(name, list = new ArrayList<>());
        list.add(listener);
    }
}

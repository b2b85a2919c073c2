package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The variable names an XML animation declares, by type. */
public class VariableStore {
    public final Map<String, String[]> variables = new HashMap<>();

    public void putVariables(String type, String[] names) {
        variables.put(type, names);
    }
}

/*
 * Evaluates an arithmetic text with a small recursive-descent parser. sum() handles + and -,
 * product() handles * and /, and operand() handles unary minus, brackets, variables and number
 * literals, while peek() and eat() skip spaces and move pos. The constructor registers with the
 * context for every variable in the text and computes the first value. When the context reports a
 * change through onPair, evaluate() recomputes and tells the watcher. Any parse error or trailing
 * text yields defaultValue, and scaled results are multiplied by the context's scale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A number an XML animation computes from text: numbers, variables (#name or @name), + - * / and brackets.
 * It is computed again when a variable it names changes, and its watcher told; text that doesn't read gives the default.
 */
public class Expression implements ValueChangeListener {
    /**
     * Group 1 is the name without its sign, e.g. "#view.width" gives "view.width".
     */
    private static final Pattern VARIABLE = Pattern.compile("[#@]([\\w.]+)");

    /** Hears an expression's value change. */
    public interface ValueWatcher {
        void onValueChanged(String name, float value);
    }

    public final AnimationContext context;
    public final String name;
    public final String text;
    public final float defaultValue;
    public final ValueWatcher watcher;
    /** A size or position: scaled by the context's scale. */
    public final boolean scaled;
    public float value;
    /**
     * Parse cursor into text; each compute() resets it to 0 and parses from the start.
     */
    private int pos;

    public Expression(AnimationContext context, String name, String text, float defaultValue,
                      ValueWatcher watcher, boolean scaled) {
        this.context = context;
        this.name = name;
        this.text = text;
        this.defaultValue = defaultValue;
        this.watcher = watcher;
        this.scaled = scaled;
        if (text != null) {
            // Each name found registers this expression under that name, so a change to any of
            // them recomputes it.
            Matcher m = VARIABLE.matcher(text);
            while (m.find()) context.addListener(m.group(1), this);
        }
        value = compute();
    }

    public float getValue() {
        return value;
    }

    /**
     * The key and new value are ignored, because variables are read again through valueProvider.
     * The watcher is told even when the value did not change.
     */
    public void evaluate(String key, String newValue) {
        value = compute();
        if (watcher != null) watcher.onValueChanged(name, value);
    }

    @Override
    public void onPair(String key, String newValue) {
        evaluate(key, newValue);
    }

    /** Splits a function's arguments at the commas outside brackets and quotes. */
    public static ArrayList<String> splitArguments(String args) {
        ArrayList<String> result = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        // E.g. "a, f(b, c), 'x,y'" splits into a, f(b, c) and 'x,y'. Quotes stay in the parts, and
        // an empty text gives one empty part.
        for (int i = 0; i < args.length(); i++) {
            char c = args.charAt(i);
            if (c == '\'') quoted = !quoted;
            else if (!quoted && c == '(') depth++;
            else if (!quoted && c == ')') depth--;
            else if (!quoted && depth == 0 && c == ',') {
                result.add(args.substring(start, i).trim());
                start = i + 1;
            }
        }
        result.add(args.substring(start).trim());
        return result;
    }

    private float compute() {
        // Blank text gives the default, unscaled.
        if (text == null || text.trim().isEmpty()) return defaultValue;
        try {
            pos = 0;
            float v = sum();
            // Leftover text means the whole text did not parse, e.g. "2 3" stops after 2, so the
            // default is used.
            if (peek() != 0) return defaultValue;
            // Only a parsed value is scaled, never the default: with scale 2, "10*3" gives 60.
            return scaled ? v * context.scale : v;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * Left-associative: "8-3-2" gives 3.
     */
    private float sum() {
        float v = product();
        while (true) {
            if (eat('+')) v += product();
            else if (eat('-')) v -= product();
            else return v;
        }
    }

    /**
     * Left-associative: "8/4/2" gives 1. Float division by zero gives infinity or NaN rather than
     * an exception.
     */
    private float product() {
        float v = operand();
        while (true) {
            if (eat('*')) v *= operand();
            else if (eat('/')) v /= operand();
            else return v;
        }
    }

    private float operand() {
        // Unary minus binds tighter than *, so "-2*3" is (-2)*3, and "--2" is 2.
        if (eat('-')) return -operand();
        if (eat('(')) {
            float v = sum();
            if (!eat(')')) throw new IllegalArgumentException(text);
            return v;
        }
        char c = peek();
        if (c == '#' || c == '@') {
            Matcher m = VARIABLE.matcher(text);
            // The match must start exactly at the cursor; otherwise a name later in the text would
            // be taken.
            if (!m.find(pos) || m.start() != pos) throw new IllegalArgumentException(text);
            pos = m.end();
            return Float.parseFloat(context.valueProvider.getValue(m.group(1)));
        }
        // With no digits here, e.g. a stray letter, the substring is empty and parseFloat throws,
        // which compute() turns into the default.
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        return Float.parseFloat(text.substring(start, pos));
    }

    private char peek() {
        while (pos < text.length() && text.charAt(pos) == ' ') pos++;
        // 0 stands for the end of the text, which sum() and product() treat as no operator.
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private boolean eat(char c) {
        if (peek() != c) return false;
        pos++;
        return true;
    }
}

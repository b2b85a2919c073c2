package unnamed;

import java.util.Arrays;
import java.util.List;

/** A piece of generated code: a format with $L, $S, $T, $N places and the values that fill them. */
public final class CodeBlock {
    public final String format;
    public final List<Object> args;

    public CodeBlock(String format, List<Object> args) {
        this.format = format;
        this.args = args;
    }

    public static CodeBlock of(String format, Object... args) {
        return new CodeBlock(format, Arrays.asList(args));
    }

    public boolean isEmpty() {
        return format.isEmpty();
    }
}

package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Translates a text piece by piece; a subclass handles the piece at an index. */
public abstract class CharSequenceTranslator {
    /** Writes the translation of the piece at index and returns how many chars it took (0: none). */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}

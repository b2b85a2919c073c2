package unnamed;

import java.io.IOException;

public final class WordWrapWriter {

    /** The column to wrap output at. Not a hard limit. */
    public final int maxColumn;

    /** What to write out to */
    public final Appendable out;

    /** What to indent each level */
    public final String indentString;

    /** Should we output anything more? */
    public boolean closed;

    /** Current column on the output line. */
    public int column = 0;

    /** Text held back until it is known whether to wrap. */
    public final StringBuilder buffer = new StringBuilder();

    /** Indent level for a pending wrap, or -1 if none is pending. */
    public int pendingIndent = -1;

    public WordWrapWriter(Appendable out, String indentString, int maxColumn) {
        Preconditions3.checkNotNull(out, "out == null");
        this.out = out;
        this.indentString = indentString;
        this.maxColumn = maxColumn;
    }

    public void write(String s) throws IOException {
        if (closed) throw new IllegalStateException("closed");

        if (pendingIndent == -1) {
            out.append(s);
            int i = s.lastIndexOf('\n');
            column = i != -1 ? s.length() - i - 1 : column + s.length();
            return;
        }

        int firstNewline = s.indexOf('\n');
        if (firstNewline != -1 || column + s.length() > maxColumn) {
            boolean wrap = firstNewline == -1 || column + firstNewline > maxColumn;
            flushBuffer(wrap);
        } else {
            buffer.append(s);
            column += s.length();
            return;
        }

        out.append(s);
        int i = s.lastIndexOf('\n');
        column = i != -1 ? s.length() - i - 1 : column + s.length();
    }

    /** When wrapping we emit newline+indent+buffer or buffer when not wrapping. */
    public final void flushBuffer(boolean wrap) throws IOException {
        if (wrap) {
            out.append('\n');
            for (int i = 0; i < pendingIndent; i++) {
                out.append(indentString);
            }
            column = pendingIndent * indentString.length();
            column += buffer.length();
        } else {
            out.append(' ');
        }
        out.append(buffer);
        buffer.delete(0, buffer.length());
        pendingIndent = -1;
    }

    public void indent(int i) throws IOException {
        if (closed) throw new IllegalStateException("closed");

        if (pendingIndent != -1) {
            flushBuffer(false);
        }

        // assume space after indent.
        column++;

        pendingIndent = i;
    }

}

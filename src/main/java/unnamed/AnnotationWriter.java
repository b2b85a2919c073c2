/*
 * Renders an annotation, its type followed by its named members, through a CodeWriter, either on
 * one line or with members on their own indented lines. writeTo picks one of three shapes from the
 * member map and calls writeMembers for each member's values. toString renders into a
 * StringWriter, and equals and hashCode both work on that rendered text, so two instances of the
 * same class are equal exactly when they print the same.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationWriter {
    public TypeName type;
    /**
     * Member name to its values; members are written in this map's iteration order, and a list of
     * one value prints bare while other lists print in braces.
     */
    public Map<String, List<CodeBlock>> members;

    public void writeTo(CodeWriter out, boolean inline) throws IOException {
        String whitespace = inline ? "" : "\n";
        // With inline set, whitespace is empty and members are joined by ", " alone; otherwise
        // each separator and the closing parenthesis start a new line.
        String memberSeparator = inline ? "" + ", " : ",\n";
        if (members.isEmpty()) {
            out.emit("", type);
        } else if (members.size() == 1 && members.containsKey("value")) {
            out.emit("", type);
            writeMembers(out, whitespace, memberSeparator, members.get("value"));
            out.append(")");
        } else {
            out.emit("" + whitespace, type);
            // Every indent(2) is matched by unindent(2) so output written after the annotation
            // keeps its level.
            out.indent(2);
            Iterator<Map.Entry<String, List<CodeBlock>>> iterator = members.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, List<CodeBlock>> entry = iterator.next();
                out.emit("", entry.getKey());
                writeMembers(out, whitespace, memberSeparator, entry.getValue());
                // The separator is appended only when another entry follows, so none trails the
                // last member.
                if (iterator.hasNext()) {
                    out.append(memberSeparator);
                }
            }

            out.unindent(2);
            out.append(whitespace + ")");
        }

    }

    // A single value is written as is; several values become a braced, separated list.
    public final void writeMembers(CodeWriter out, String whitespace, String memberSeparator, List<CodeBlock> codeBlocks) throws IOException {
        // The default case also covers an empty list, which prints empty braces, e.g. "{}" when
        // inline.
        switch (codeBlocks.size()) {
            case 1:
                out.indent(2);
                out.emitCode(codeBlocks.get(0));
                out.unindent(2);
                break;
            default:
                out.append("{" + whitespace);
                out.indent(2);
                // first suppresses the separator before the first value, so values a and b inline
                // print as "{a, b}".
                boolean first = true;
                Iterator<CodeBlock> iterator = codeBlocks.iterator();

                while (iterator.hasNext()) {
                    CodeBlock codeBlock = iterator.next();
                    if (!first) {
                        out.append(memberSeparator);
                    }

                    out.emitCode(codeBlock);
                    first = false;
                }

                out.unindent(2);
                out.append(whitespace + "}");
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            return this.toString().equals(o.toString());
        }
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        StringWriter out = new StringWriter();

        try {
            (new CodeWriter(out)).emit("", this);
            return out.toString();
        } catch (IOException e) {
            // IOException is treated as impossible when writing to an in-memory StringWriter, so
            // it becomes an AssertionError.
            throw new AssertionError();
        }
    }

}

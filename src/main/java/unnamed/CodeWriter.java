/*
 * Writes generated source text and tracks indentation across calls. The string form of emit splits
 * text on newlines and writes the indent and linePrefix only before the first text on each new
 * line. The CodeBlock form expands $ places and hands each value to emitArg, which re-enters emit,
 * including for nested CodeBlocks and types. Javadoc, annotations and modifiers are written
 * through these same paths.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/** Writes generated code to an Appendable, indenting each new line by two spaces a level. */
public class CodeWriter {
    private final Appendable out;
    private int indentLevel;
    private boolean lineStart = true;
    private String linePrefix = "";

    public CodeWriter(Appendable out) {
        this.out = out;
    }

    public CodeWriter indent(int levels) {
        indentLevel += levels;
        return this;
    }

    public CodeWriter unindent(int levels) {
        // The level never drops below zero, so an extra unindent cannot give negative indentation.
        indentLevel = Math.max(0, indentLevel - levels);
        return this;
    }

    public CodeWriter append(String s) throws IOException {
        return emit(s);
    }

    public CodeWriter emit(String s) throws IOException {
        // A limit of -1 keeps trailing empty pieces, so "a\n" splits into ["a",""] and the newline
        // is written. Empty pieces get no indent, so blank lines carry no trailing spaces. With
        // indentLevel 2, "x\ny" becomes "    x\n    y".
        String[] lines = s.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                out.append('\n');
                lineStart = true;
            }
            if (lines[i].isEmpty()) continue;
            if (lineStart) {
                for (int j = 0; j < indentLevel; j++) out.append("  ");
                out.append(linePrefix);
                lineStart = false;
            }
            out.append(lines[i]);
        }
        return this;
    }

    public CodeWriter emit(String format, Object... args) throws IOException {
        return emit(new CodeBlock(format, Arrays.asList(args)));
    }

    public CodeWriter emitCode(CodeBlock code) throws IOException {
        return emit(code);
    }

    /** Writes the format, putting each $X place's value in: $L as is, $S quoted, $T a type, $N a name. */
    public CodeWriter emit(CodeBlock code) throws IOException {
        String f = code.format;
        int start = 0;
        int next = 0;
        // The loop stops one character before the end, so a '$' in the last position is not read
        // as a place and goes out with the final substring.
        for (int i = 0; i < f.length() - 1; i++) {
            if (f.charAt(i) != '$') continue;
            emit(f.substring(start, i));
            // Skips past the code character, and start resumes after it. "$$" writes one '$', "$>"
            // indents and "$<" unindents.
            char c = f.charAt(++i);
            start = i + 1;
            if (c == '$') emit("$");
            else if (c == '>') indent(1);
            else if (c == '<') unindent(1);
            else emitArg(c, code.args.get(next++));
        }
        return emit(f.substring(start));
    }

    private void emitArg(char c, Object arg) throws IOException {
        if (c == 'T') {
            TypeName type = (TypeName) arg;
            emitAnnotations(type.annotations, true);
            type.emit(this);
        } else if (c == 'S') {
            // Backslashes are escaped first, so the backslashes added for quotes and newlines are
            // not doubled. A null value writes a bare null.
            emit(arg == null ? "null" : "\"" + String.valueOf(arg).replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n") + "\"");
        } else if (c == 'N') {
            // A FieldSpec is written as its name, and any other value as its string form.
            emit(arg instanceof FieldSpec ? ((FieldSpec) arg).name : String.valueOf(arg));
        } else if (arg instanceof AnnotationWriter) {
            ((AnnotationWriter) arg).writeTo(this, true);
        } else if (arg instanceof CodeBlock) {
            emit((CodeBlock) arg);
        } else {
            emit(String.valueOf(arg));
        }
    }

    public void emitJavadoc(CodeBlock javadoc) throws IOException {
        if (javadoc == null || javadoc.isEmpty()) return;
        emit("/**\n");
        // Each javadoc line begins with " * ". The finally block clears the prefix even if writing
        // throws, so later lines are unaffected.
        linePrefix = " * ";
        try {
            emit(javadoc);
        } finally {
            linePrefix = "";
        }
        emit("\n */\n");
    }

    public void emitAnnotations(List<AnnotationWriter> annotations, boolean inline) throws IOException {
        for (AnnotationWriter annotation : annotations) {
            annotation.writeTo(this, inline);
            // Inline annotations are separated by spaces, and the others each end their own line.
            emit(inline ? " " : "\n");
        }
    }

    public void emitModifiers(Set<Modifier> modifiers, Set<Modifier> implicitModifiers) throws IOException {
        for (Modifier modifier : modifiers) {
            // Modifiers that the context already implies are left out.
            if (implicitModifiers.contains(modifier)) continue;
            emit(modifier.toString());
            emit(" ");
        }
    }
}

/*
 * Holds one field declaration and renders it as Java source through CodeWriter. The output is the
 * javadoc, annotations, modifiers, type and name, an optional initializer, then a semicolon.
 * Equality and hashing both use that rendered text, so two specs are equal exactly when they print
 * the same.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/** A generated field declaration. */
public final class FieldSpec {
    public CodeBlock javadoc;
    public List<AnnotationWriter> annotations;
    public Set<Modifier> modifiers;
    public TypeName type;
    public String name;
    public CodeBlock initializer;

    /**
     * Modifiers that also appear in implicitModifiers are handed to emitModifiers along with the
     * declared set. initializer must not be null because isEmpty is called on it; an empty block
     * omits the " = " part.
     */
    public void emit(CodeWriter codeWriter, Set<Modifier> implicitModifiers) throws IOException {
        codeWriter.emitJavadoc(javadoc);
        codeWriter.emitAnnotations(annotations, false);
        codeWriter.emitModifiers(modifiers, implicitModifiers);
        codeWriter.emit("", type, name);
        if (!initializer.isEmpty()) {
            codeWriter.emit(" = ");
            codeWriter.emit(initializer);
        }
        codeWriter.emit(";\n");
    }

    public boolean hasModifier(Modifier modifier) {
        return modifiers.contains(modifier);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        StringWriter out = new StringWriter();
        try {
            CodeWriter codeWriter = new CodeWriter(out);
            // Renders with no implicit modifiers, so every declared modifier appears in the text
            // used by equals and hashCode.
            emit(codeWriter, Collections.<Modifier>emptySet());
            return out.toString();
        } catch (IOException e) {
            // StringWriter does not throw IOException, so this branch is treated as unreachable.
            throw new AssertionError();
        }
    }
}

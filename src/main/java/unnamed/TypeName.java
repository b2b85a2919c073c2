/*
 * Models a type for code generation as the text it emits, plus a mutable list of annotations. get
 * maps a reflection Type to an instance: type variables go to TypeVariableName, void and Object
 * reuse shared constants, and classes and parameterized types are rendered to names. Equality and
 * hashing both go through toString, which renders the type through emit into a string.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A type in generated code: a primitive, void, a class by its name, or a type variable. */
public class TypeName {
    public static final TypeName VOID = new TypeName("void", false);
    public static final TypeName OBJECT = new TypeName("java.lang.Object", false);

    public final List<AnnotationWriter> annotations;
    private final String name;
    private final boolean primitive;

    private TypeName(String name, boolean primitive) {
        this.annotations = new ArrayList<>();
        this.name = name;
        this.primitive = primitive;
    }

    /**
     * Leaves name null, so a subclass built this way must supply its own output rather than rely
     * on the base emit.
     */
    protected TypeName(List<AnnotationWriter> annotations) {
        this.annotations = annotations;
        this.name = null;
        this.primitive = false;
    }

    public static TypeName get(Type type, Map<Type, TypeVariableName> map) {
        if (type instanceof TypeVariable) return TypeVariableName.of((TypeVariable<?>) type, map);
        if (type == void.class) return VOID;
        if (type == Object.class) return OBJECT;
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            // Primitives use their plain name, such as "int". Other classes use the canonical
            // name, such as "java.util.Map" or "java.lang.String[]".
            return new TypeName(c.isPrimitive() ? c.getName() : c.getCanonicalName(), c.isPrimitive());
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            // Arguments are rendered recursively after the raw type. Map<String, Integer> becomes
            // "java.util.Map<java.lang.String, java.lang.Integer>", with a separator added only
            // when the last character is not the opening '<'.
            StringBuilder s = new StringBuilder(get(p.getRawType(), map).toString()).append('<');
            for (Type arg : p.getActualTypeArguments()) {
                if (s.charAt(s.length() - 1) != '<') s.append(", ");
                s.append(get(arg, map));
            }
            return new TypeName(s.append('>').toString(), false);
        }
        // Other Type kinds, such as wildcards and generic arrays, fall back to the JDK's own
        // getTypeName text.
        return new TypeName(type.getTypeName(), false);
    }

    public boolean isPrimitive() {
        return primitive;
    }

    public CodeWriter emit(CodeWriter out) throws IOException {
        return out.emit(name);
    }

    public TypeName withoutAnnotations() {
        // Goes through the private constructor, so the copy starts with a fresh empty annotation
        // list.
        return new TypeName(name, primitive);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when they have the same runtime class and render to the
        // same text.
        return o instanceof TypeName && getClass() == o.getClass() && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        StringWriter out = new StringWriter();
        try {
            emit(new CodeWriter(out));
            return out.toString();
        } catch (IOException e) {
            // A StringWriter does not fail on write, so an IOException here is treated as
            // impossible and rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}

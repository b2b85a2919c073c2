/*
 * Models a type variable by name and bounds for code generation and emits only its name. of
 * converts a reflected TypeVariable and caches the result in a map it shares with TypeName.get.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TypeVariableName extends TypeName {
  public final String name;
  public final List<TypeName> bounds;

  public TypeVariableName(String name, List<TypeName> bounds) {
    this(name, bounds, new ArrayList<AnnotationWriter>());
  }

  public TypeVariableName(String name, List<TypeName> bounds,
      List<AnnotationWriter> annotations) {
    super(annotations);
    this.name = Preconditions3.checkNotNull(name, "name == null");
    this.bounds = bounds;

    for (TypeName bound : this.bounds) {
      // Rejects primitive and void bounds with an IllegalArgument-style failure that names the bad
      // bound.
      Preconditions3.checkArgument(!bound.isPrimitive() && bound != VOID, "invalid bound: %s", bound);
    }
  }

  public static TypeVariableName of(TypeVariable<?> type, Map<Type, TypeVariableName> map) {
    // The entry is stored before its bounds are resolved, so a self-referencing bound such as T
    // extends Comparable<T> finds this same object instead of recursing forever.
    TypeVariableName r = map.get(type);
    if (r == null) {
      List<TypeName> bounds = new ArrayList<>();
      r = new TypeVariableName(type.getName(), Collections.unmodifiableList(bounds));
      map.put(type, r);
      for (Type bound : type.getBounds()) bounds.add(TypeName.get(bound, map));
      // Object is dropped, so an unbounded T ends up with no bounds.
      bounds.remove(OBJECT);
    }
    return r;
  }

  @Override public CodeWriter emit(CodeWriter out) throws IOException {
    return out.emit(name);
  }

  @Override
  public TypeName withoutAnnotations() {
    // Keeps the name and bounds but drops the annotations.
    return new TypeVariableName(name, bounds);
  }
}

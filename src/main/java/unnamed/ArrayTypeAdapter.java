/*
 * Models an array type as a TypeName holding one non-null component type plus an annotation list,
 * built either from a reflected generic array type or straight from a component.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayTypeAdapter extends TypeName {
  public static ArrayTypeAdapter fromGenericArrayType(
      GenericArrayType type, Map<Type, TypeVariableName> typeVariables) {
    // The reflected component type is first turned into a TypeName by the inherited get, using the
    // caller's typeVariables map, and only then wrapped.
    return fromComponent(get(type.getGenericComponentType(), typeVariables));
  }

  public static ArrayTypeAdapter fromComponent(TypeName componentAdapter) {
    return new ArrayTypeAdapter(componentAdapter);
  }

  public final TypeName componentAdapter;

  public ArrayTypeAdapter(TypeName componentAdapter) {
    this(componentAdapter, new ArrayList<AnnotationWriter>());
  }

  public ArrayTypeAdapter(
      TypeName componentAdapter,
      List<AnnotationWriter> annotations) {
    super(annotations);
    this.componentAdapter = Preconditions3.checkNotNull(componentAdapter, "rawType == null");
  }

  @Override public CodeWriter emit(CodeWriter out) throws IOException {
    return out.emit("", componentAdapter);
  }

  @Override public TypeName withoutAnnotations() {
    // Rebuilds with a fresh empty annotation list; the component object is passed on unchanged, so
    // its own annotations stay.
    return new ArrayTypeAdapter(componentAdapter);
  }
}

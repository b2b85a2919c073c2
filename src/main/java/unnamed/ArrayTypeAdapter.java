package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayTypeAdapter extends TypeRef {
  public static ArrayTypeAdapter fromGenericArrayType(
      GenericArrayType type, Map<Type, TypeVariableName> typeVariables) {
    return fromComponent(get(type.getGenericComponentType(), typeVariables));
  }

  public static ArrayTypeAdapter fromComponent(TypeRef componentAdapter) {
    return new ArrayTypeAdapter(componentAdapter);
  }

  public final TypeRef componentAdapter;

  public ArrayTypeAdapter(TypeRef componentAdapter) {
    this(componentAdapter, new ArrayList<AnnotationWriter>());
  }

  public ArrayTypeAdapter(
      TypeRef componentAdapter,
      List<AnnotationWriter> annotations) {
    super(annotations);
    this.componentAdapter = Preconditions3.checkNotNull(componentAdapter, "rawType == null");
  }

  @Override public CodeWriter write(CodeWriter out) throws IOException {
    return out.emit("", componentAdapter);
  }

  @Override public TypeRef copy() {
    return new ArrayTypeAdapter(componentAdapter);
  }
}

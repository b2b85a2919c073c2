package unnamed;

public class FieldTypeInfo {

    public Class<?> declaredClass;

    public Class<?> valueType;
    public boolean required;
    public boolean nullable;

    /**
     * Declared class of the field
     *
     * @return declared class
     */
    public Class<?> getDeclaredClass() {
        return declaredClass;
    }

    /**
     * If the field is nullable
     *
     * @return true if null value is allowed
     */
    public boolean isNullable() {
        return nullable;
    }

    /**
     * If the field is required
     *
     * @return true if field is required
     */
    public boolean isRequired() {
        return required;
    }


    /**
     * Value type of the field.
     *
     * @return value type of the field
     */
    public Class<?> getType() {
        return valueType;
    }
}

/*
 * Writes one bean property as JSON. The constructor reads feature flags from the bean class's and
 * the field's annotations and builds the double-quoted name prefix; writePrefix emits the name in
 * the writer's quoting style and writeValue emits the value. writeValue picks a serializer on its
 * first call and caches it with the class it was chosen for, reusing it when later values have
 * that class. compareTo orders instances by their FieldInfo.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class FieldSerializer implements Comparable<FieldSerializer> {
	public final FieldInfo fieldInfo;
	public final String   quotedPrefix;
	/**
	 * True when any feature on the field annotation overlaps WriteMapNullValueMask; fixed once the
	 * constructor ends.
	 */
	public final boolean  writeAsArray;

	public String unquotedName;
	public String singleQuotedName;

	/**
	 * These four flags are only ever switched on, first from the bean class's annotation, then
	 * from the field's own.
	 */
	public boolean enumToString = false;
	public boolean enumUsingName = false;
	public boolean disableCircularRef = false;
	public boolean usesAnnotationSerializer = false;
	public String format;
	public int features;
	public ObjectSerializerInfo fieldContext;
	public boolean browserCompatible;
	/**
	 * Filled on the first writeValue call and never replaced, so it reflects the first value
	 * written, or the declared class if that value was null.
	 */
	public SerializerHolder cachedSerializer;
    public boolean skipNullValue = false;

	public FieldSerializer(Class<?> beanType, FieldInfo fieldInfo){
		this.fieldInfo = fieldInfo;
		fieldContext = new ObjectSerializerInfo(beanType, fieldInfo);

		// The class-level annotation is consulted only for enum, long and Long fields; other
		// fields get these flags from their own annotation alone.
		if (beanType != null && (fieldInfo.isEnum //
									|| fieldInfo.fieldClass == long.class //
									|| fieldInfo.fieldClass == Long.class) //
			) {
			TypeAnnotation typeAnnotation = TypeCaster.getAnnotation(beanType, TypeAnnotation.class);

			if (typeAnnotation != null) {
				for (SerializerFeature feature : typeAnnotation.serialzeFeatures()) {
					if (feature == SerializerFeature.WriteEnumUsingToString) {
						enumToString = true;
					} else if (feature == SerializerFeature.WriteEnumUsingName) {
						enumUsingName = true;
					} else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
						this.disableCircularRef = true;
					} else if (feature == SerializerFeature.BrowserCompatible) {
						this.browserCompatible = true;
					}
				}
			}
		}

		fieldInfo.init();

		// Example: a field named age gives "age": with double quotes, used unless the writer turns
		// quoting off or wants single quotes.
		quotedPrefix = '"' + fieldInfo.name + "\":";

		{
			boolean writeNull = false;
			FieldAnnotation fieldAnnotation = fieldInfo.getFieldAnnotation();

			if (fieldAnnotation != null) {
				SerializerFeature[] serialzeFeatures = fieldAnnotation.serialzeFeatures();
				for (SerializerFeature feature : serialzeFeatures) {
					if ((feature.getMask() & SerializerFeature.WriteMapNullValueMask) != 0) {
						writeNull = true;
						break;
					}
				}

				format = fieldAnnotation.format();

				// A format of only spaces counts as none, so date and number formatting is
				// skipped.
				if (format.trim().length() == 0) {
					format = null;
				}

				for (SerializerFeature feature : fieldAnnotation.serialzeFeatures()) {
					if (feature == SerializerFeature.WriteEnumUsingToString) {
						enumToString = true;
					} else if (feature == SerializerFeature.WriteEnumUsingName) {
						enumUsingName = true;
					} else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
						this.disableCircularRef = true;
					} else if (feature == SerializerFeature.BrowserCompatible) {
						this.browserCompatible = true;
					}
				}

				// Only the field annotation contributes to this mask; the class-level annotation
				// sets the individual flags above but not features.
				this.features = SerializerFeature.getFeatures(fieldAnnotation.serialzeFeatures());
			}

			writeAsArray = writeNull;
		}

        skipNullValue = TypeCaster.isCollection(fieldInfo.rawClass) || TypeCaster.isArray(fieldInfo.rawClass);
	}

	public Object getFormattedValue(Object fromObject) throws InvocationTargetException, IllegalAccessException {
        Object fieldValue = this.fieldInfo.getValue(fromObject);
        // 是否需要进行格式化
        if (format != null && fieldValue != null && this.fieldInfo.fieldClass == Date.class) {
            // A new formatter per call keeps calls from sharing SimpleDateFormat state; the zone
            // comes from BaseList.timeZone, not the platform default.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(BaseList.timeZone);
            fieldValue = sdf.format(fieldValue);
        }
        return fieldValue;
    }

    public Object getFilteredValue(Object fromObject) throws InvocationTargetException, IllegalAccessException {
        Object fieldValue = this.fieldInfo.getValue(fromObject);
        // Example: for a List field holding a value that TypeCaster.isNonEmpty rejects, callers
        // get null instead of the list.
        if (skipNullValue && !TypeCaster.isNonEmpty(fieldValue)) return null;
        return fieldValue;
    }

	@Override
	public int compareTo(FieldSerializer o) {
		return this.fieldInfo.compareTo(o.fieldInfo);
	}

	public void writePrefix(SerializeWriter out) throws IOException {
		// Unquoted and single-quoted names are built on first use and cached. For a field age the
		// three forms are age:, 'age': and "age":.
		JsonWriter writer = out.writer;
		if (!writer.quoteFieldNames) {
			if (unquotedName == null) {
				unquotedName = fieldInfo.name + ":";
			}
			writer.write(unquotedName);
			return;
		}

		if (writer.useSingleQuotes) {
			if (singleQuotedName == null) {
				singleQuotedName = '\'' + fieldInfo.name + "':";
			}
			writer.write(singleQuotedName);
		} else {
			writer.write(quotedPrefix);
		}
	}

	public void writeValue(SerializeWriter out, Object object) throws Exception {
		if (this.cachedSerializer == null) {
			// 得到fieldType实际对象类型
			Class<?> objectFieldValueType;

			if (object == null) {
				objectFieldValueType = this.fieldInfo.fieldClass;
			} else {
				objectFieldValueType = object.getClass();
			}

			// 选择序列化器并创建
			ObjectSerializer serializer = null;

			FieldAnnotation annotation = fieldInfo.getFieldAnnotation();
			if (annotation != null && annotation.serializeUsing() != Void.class) {
				Class<?> serializeUsing = annotation.serializeUsing();

				// The annotation's serializer is created by reflection through its no-argument
				// constructor and then used for every value, whatever its class.
				serializer = (ObjectSerializer) serializeUsing.newInstance();
				usesAnnotationSerializer = true;
			} else {
				if (format != null) { // 格式表达式
					if ((objectFieldValueType == Double.TYPE || objectFieldValueType == Double.class)) {
						serializer = new DoubleSerializer(format);
					} else if (objectFieldValueType == Float.TYPE || objectFieldValueType == Float.class) {
						serializer = new FloatCodec(format);
					}
				}

				if (serializer == null) {
					serializer = out.getSerializer(objectFieldValueType);
				}
			}

			this.cachedSerializer = new SerializerHolder(serializer, objectFieldValueType);

		}

		// 原先的序列化器
		SerializerHolder cachedSerializer = this.cachedSerializer;

		int fieldFeatures = this.disableCircularRef ? this.fieldInfo.features | SerializerFeature.DisableCircularReferenceDetect.getMask(): this.fieldInfo.features;

		if (object == null) {
			JsonWriter writer = out.writer;

			if (this.fieldInfo.fieldClass == Object.class//
					&& writer.isEnabled(SerializerFeature.WriteMapNullValueMask)) {
				writer.writeNull();
				return;
			}

			// Nulls dispatch on the cached class, not the declared one; an Object field whose
			// first value was an Integer writes later nulls under the number rule when null
			// writing is off.
			Class<?> fieldClass = cachedSerializer.valueClass;

			if (Number.class.isAssignableFrom(fieldClass)) {
				writer.writeNullValue(this.features, SerializerFeature.WriteNullNumberAsZero.mask);
				return;
			}
			if (String.class == fieldClass) {
				writer.writeNullValue(this.features, SerializerFeature.WriteNullStringAsEmpty.mask);
				return;
			}
			if (Boolean.class == fieldClass) {
				writer.writeNullValue(this.features, SerializerFeature.WriteNullBooleanAsFalse.mask);
				return;
			}
			if (Collection.class.isAssignableFrom(fieldClass)) {
				writer.writeNullValue(this.features, SerializerFeature.WriteNullListAsEmpty.mask);
				return;
			}

			ObjectSerializer fieldSerializer = cachedSerializer.serializer;
			// With null writing enabled, bean serializers give a plain null; any other serializer
			// receives the null itself.
			if (writer.isEnabled(SerializerFeature.WriteMapNullValueMask) && fieldSerializer instanceof JavaBeanSerializer) {
				writer.writeNull();
				return;
			}

			fieldSerializer.write(out, null, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures);
			return;
		}

		if (this.fieldInfo.isEnum) {
			// When both enum flags are set, the name wins over toString.
			if (enumUsingName) {
				out.writer.writeString(((Enum<?>) object).name());
				return ;
			}
			if (enumToString) {
				out.writer.writeString(object.toString());
				return ;
			}
		}

		final Class<?> valueClass = object.getClass(); // 原对象中对应的属性的值的实际类对象
		ObjectSerializer ser;

		// A value of another runtime class triggers a fresh lookup on every call, while an
		// annotation-chosen serializer serves every class.
		if (valueClass == cachedSerializer.valueClass || this.usesAnnotationSerializer) {
			ser = cachedSerializer.serializer;
		} else {
			ser = out.getSerializer(valueClass);
		}

		// A format not used by a Double or Float serializer goes to a filter-aware serializer with
		// fieldContext, or else to the writer's formatted output.
		if (format != null && !(ser instanceof DoubleSerializer) && !(ser instanceof FloatCodec)) {
			if (ser instanceof SerializerWithFilter) {
				((SerializerWithFilter) ser).writeWithFilter(out, object, fieldContext);
			} else {
				out.writeWithFormat(object, format);
			}
			return;
		}

		if (this.fieldInfo.unwrapped //
				&& ser instanceof JavaBeanSerializer) {
			JavaBeanSerializer javaBeanSerializer = (JavaBeanSerializer) ser;
			javaBeanSerializer.writeInternal(out, object, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, true);
			return;
		}

		if (this.fieldInfo.unwrapped //
				&& ser instanceof MapSerializer) {
			MapSerializer mapSerializer = (MapSerializer) ser;
			mapSerializer.writeInternal(out, object, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, true);
			return;
		}

		if (((this.features & SerializerFeature.WriteClassName.mask) != 0) //
				&& (valueClass != this.fieldInfo.fieldClass)//
				&& JavaBeanSerializer.class.isInstance(ser)) {
			JavaBeanSerializer javaBeanSerializer = (JavaBeanSerializer) ser;
			javaBeanSerializer.writeInternal(out, object, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, false);
			return;
		}

		if (this.browserCompatible //
				&& (this.fieldInfo.fieldClass == Long.TYPE || this.fieldInfo.fieldClass == Long.class)) {
			// Example: 9007199254740992 is written as the string "9007199254740992", while
			// 9007199254740991 goes to the normal serializer.
			long value = ((Long) object).longValue();
			// 超出 JavaScript 安全整数范围时按字符串输出
			if (value > 9007199254740991L || value < -9007199254740991L) {
				out.getWriter().writeString(Long.toString(value));
				return;
			}
		}

		ser.write(out, object, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures);
	}

	public static class SerializerHolder {
		public final ObjectSerializer serializer;
		/**
		 * writeValue compares each value's class against this to decide whether the cached
		 * serializer applies.
		 */
		public final Class<?>         valueClass;

		public SerializerHolder(ObjectSerializer serializer, Class<?> valueClass){
			this.serializer = serializer;
			this.valueClass = valueClass;
		}
	}
}

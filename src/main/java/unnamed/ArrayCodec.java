/*
 * Serializes Object[] values to a JSON array and turns JSON arrays (or a byte-literal token) back
 * into typed Java arrays, shared through one singleton. write walks the array under a pushed
 * serial context, so repeated objects are written as references, and restores the caller's context
 * in finally. deserialze resolves the element class from a plain array Class, a GenericArrayType,
 * or a type variable bound through the parser's context type. It then parses the elements into a
 * TypedList, and buildArray copies them into a real array, casting each element, and stores the
 * result back on the list.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 对象数组的序列化与反序列化实现类
 */
public class ArrayCodec implements ObjectSerializer, ObjectDeserializer {
    //单例
    public static final ArrayCodec INSTANCE = new ArrayCodec();

    /**
     * 序列化写入方法
     * 序列化器，内容，潜在的key，对象内容类型
     */
    @Override
    public final void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {

        //获取写入对象
        SerializeWriter writer = out.out;

        //强转为数组类型
        Object[] array = (Object[]) object;
        //空值处理
        if (object == null) {
            // The cast above does not fail on null, so this check is reached; WriteNullListAsEmpty
            // is handed to the writer, whose enabled features decide what a null array becomes.
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        //长度变量存储
        int len = array.length;
        //最后一个元素的索引
        int last = len - 1;
        // last is -1 only when the length is 0, so an empty array writes [] and returns before the
        // context is touched.
        if (last == -1) {//如果索引为-1，表明数组为空，则输入 []
            writer.append("[]");
            return;
        }

        //获取序列化上下文对象
        SerialContext context = out.getContext();
        //初始索引
        int i = 0;
        //设置当前对象的序列化上下文
        out.setContext(context, object, fieldName, 0);
        //写入结束后恢复上下文
        try {

            //插入数组的开始
            writer.append('[');

            //美化输出模式
            if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
                // Pretty mode writes every element through out.write, which resolves its own
                // serializer, and does not use the per-class cache of the compact path below.
                out.incrementIndent();
                out.println();
                //遍历数组，如果不是第一个元素，先写逗号
                for (; i < len; ++i) {
                    // The comma and newline go before each element except the first, so no
                    // trailing comma appears.
                    if (i != 0) {//不是第一次，先添加逗号
                        writer.write(',');
                        out.println();
                    }
                    out.write(array[i]);
                }

                // Closes the indentation before the bracket; the return still runs the finally
                // block that restores the context.
                out.decrementIdent();
                out.println();
                writer.write(']');
                return;
            }

            //缓存类和序列化对象
            Class<?> preClazz = null;//缓存类
            // Caches the serializer of the previous element's class. For example, in [String,
            // String, String, Integer] the lookup happens once for index 0 and is reused at index
            // 1 and 2, while the last element takes its own path.
            ObjectSerializer preWriter = null;//序列化写入

            //除最后一个元素外逐个写出，每个元素后跟逗号
            for (int i1 = 0; i1 < last; ++i1) {
                // Only indexes 0 to last-1 are handled here, each followed by a comma; the last
                // element is written after the loop so it gets the closing bracket instead.
                Object object1 = array[i1];
                //空值处理
                if (object1 == null) {
                    // A null element carries its own comma, which is why the comma append below
                    // sits only in the non-null branch.
                    writer.append("null,");
                } else {

                    // An element already present in the serializer's reference table is written
                    // with writeReference instead of being serialized again.
                    if (out.containsReference(object1)) {

                        out.writeReference(object1);
                    } else {

                        Class<?> clazz = object1.getClass();

                        if (clazz == preClazz) {//如果跟前一个缓存的是同一个 实现类
                            // Elements go out with no field name, no declared type and features 0.
                            preWriter.write(out, object1, null, null, 0);//直接复用上一个序列化写

                        } else {

                            // The assignment inside the argument updates the cached class before
                            // the lookup, so the next element of the same class hits the branch
                            // above.
                            preWriter = out.getObjectWriter(preClazz = clazz);//获得新的类的序列化，并进行缓存
                            preWriter.write(out, object1, null, null, 0);
                        }
                    }

                    //进行末尾逗号输入
                    writer.append(',');
                }

            }

            //收尾阶段
            Object object2 = array[last];
            //空值处理
            if (object2 == null) {
                // A null last element closes the array in the same append.
                writer.append("null]");
            } else {
                if (out.containsReference(object2)) {
                    out.writeReference(object2);
                } else {
                    // Unlike earlier elements, the last is written with its index as the field
                    // name, e.g. 4 for an array of length 5.
                    out.writeWithFieldName(object2, last);
                }
                //收尾完毕
                writer.append(']');
            }
        } finally {

            //恢复原来的上下文
            out.setContext(context);
        }
    }

    /**
     * Handles three cases by the current token: the null token, the byte-literal tokens, and an
     * array parsed into a TypedList and converted by buildArray.
     */
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        //词法分析器
        JSONLexer lexer = parser.lexer;

        //当前 token
        int token = lexer.token();

        //token 为 8 时返回 null
        if (token == 8) {
            // Advances the lexer past the consumed value before returning.
            lexer.nextToken(16);
            return null;
        }

        //token 为 4 或 26 时按字节数组读取
        if (token == 4 || token == 26) {
            byte[] bytes = lexer.bytesValue();
            lexer.nextToken(16);
            //字节为空且目标类型不是 byte[] 时返回 null
            if (bytes.length == 0 && type != byte[].class) {
                return null;
            }
            // A non-empty byte array is returned as is, whatever array type was requested.
            return (T) bytes;
        }

        //数组、集合元素类型、typedList
        Type componentType;
        Class<?> componentClass;
        TypedList array;

        //泛型数组类型
        if (type instanceof GenericArrayType) {
            //获取元素类型
            componentType = ((GenericArrayType) type).getGenericComponentType();

            //元素类型是类型变量
            if (componentType instanceof TypeVariable) {
                // A component such as T in T[] is resolved through the type the parser's context
                // is currently filling.
                TypeVariable<?> componentVar = (TypeVariable<?>) componentType;

                //上下文中的类型
                Type componentTypeR = parser.getContext().type;

                if (componentTypeR instanceof ParameterizedType) {//是参数化类型


                    ParameterizedType parameterizedType = (ParameterizedType) componentTypeR;

                    Type rawType = parameterizedType.getRawType();//原始类型

                    //按名称匹配到的实际类型参数
                    Type actualType = null;

                    if (rawType instanceof Class) {

                        //获取原始类型类
                        Class<?> rawClass = (Class<?>) rawType;

                        TypeVariable<?>[] typeVariables = rawClass.getTypeParameters();//获取类型参数
                        // Matches the variable by name. For Box<K, V> with a field of type V[], V
                        // sits at index 1, so actual argument 1 is taken.
                        for (int i = 0; i < typeVariables.length; i++) {
                            //遍历类型参数，找到同名泛型的
                            if (typeVariables[i].getName().equals(componentVar.getName())) {
                                actualType = parameterizedType.getActualTypeArguments()[i];
                            }
                        }
                    }

                    // If no name matched, or the actual argument is not a Class (e.g. a nested
                    // parameterized type), elements are built as Object.
                    componentClass = actualType instanceof Class ? (Class<?>) actualType : Object.class;
                } else {//上下文类型不是参数化类型

                    // Without parameterized context the first declared bound is used, which for an
                    // unbounded T is Object.
                    componentClass = TypeUtils.getClass(componentVar.getBounds()[0]);//上界
                }
            } else {
                // A concrete generic component such as List<String> in List<String>[] reduces to
                // its raw class for array creation.
                componentClass = TypeUtils.getClass(componentType);
            }
        } else {
            //非泛型数组直接取元素类型，componentType跟componentClass一样
            componentClass = ((Class<?>) type).getComponentType();
            componentType = componentClass;
        }

        //将元素解析到列表中
        array = new TypedList();
        // componentType, which may be generic, guides element parsing, while componentClass
        // decides the runtime array type.
        parser.parseArray(componentType, array, fieldName);

        //构造数组，返回
        return buildArray(parser, componentClass, array);
    }

    /**
     * A null list gives null; otherwise the result has exactly the list's size and componentType
     * as its element class.
     */
    public final <T> T buildArray(DefaultJSONParser parser, Class<?> componentType, TypedList array) {
        if (array == null) {
            return null;
        }
        int size = array.size();

        // Array.newInstance and Array.set also work for primitive element classes, e.g. int[],
        // where Array.set unboxes each Integer.
        Object objArray = Array.newInstance(componentType, size);

        for (int i = 0; i < size; ++i) {
            Object element = array.get(i);
            // An element identical to the list itself is a self-reference from parsing and is
            // replaced by the new array.
            if (element == array) {//元素引用列表自身时放入数组本身
                Array.set(objArray, i, objArray);
                continue;
            }

            // An element that is already an instance of the component class is stored directly;
            // otherwise it is taken as a nested TypedList and built recursively.
            if (componentType.isArray()) {//元素是数组
                if (!componentType.isInstance(element)) {
                    element = buildArray(parser, componentType, (TypedList) element);
                }
                Array.set(objArray, i, element);
            } else {

                boolean object = false;
                // A nested TypedList that contains the outer list is rewritten with the new array
                // and converted with toArray instead of being cast.
                if (element instanceof TypedList) {

                    TypedList listA = (TypedList) element;
                    for (int j = 0, innerSize = listA.size(); j < innerSize; ++j) {
                        Object a = listA.get(j);
                        if (a == array) {
                            listA.set(i, objArray);
                            object = true;
                        }
                    }
                    if (object) {
                        element = listA.toArray();
                    }

                }

                if (object == false) {
                    // TypeUtils.cast converts with the parser's config, e.g. the string "1" into
                    // an Integer for an Integer[] target.
                    element = TypeUtils.cast(element, componentType, parser.getConfig());
                }
                Array.set(objArray, i, element);
            }
        }

        // Records the built array and its element class on the TypedList, so holders of the list
        // can reach the finished array.
        array.setValue(objArray);
        array.setType(componentType);
        return (T) objArray;
    }

    @Override
    public int getFastMatchToken() {
        // Reports the token the parser may compare against before handing a value to this
        // deserializer.
        return 14;
    }
}

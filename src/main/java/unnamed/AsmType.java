/*
 * Parses JVM type and method descriptors into small views that point into a char array by offset
 * and length, without copying the text. getType looks at the first descriptor character. It
 * returns a shared constant for a primitive and a new instance for an array or object type.
 * getArgumentTypes walks a method descriptor twice: once to count the arguments, then again to
 * build them, so all results share one array. getClassName and getDimensions read back through the
 * stored buffer and offset.
 */
package unnamed;

public class AsmType {
    /**
     * Primitive constants carry no buffer; their sort values 0 to 8 are the cases getClassName
     * switches on.
     */
    public static final AsmType VOID = new AsmType(0, null, 1443168256, 1);
    public static final AsmType BOOLEAN = new AsmType(1, null, 1509950721, 1);
    public static final AsmType CHAR = new AsmType(2, null, 1124075009, 1);
    public static final AsmType BYTE = new AsmType(3, null, 1107297537, 1);
    public static final AsmType SHORT = new AsmType(4, null, 1392510721, 1);
    public static final AsmType INT = new AsmType(5, null, 1224736769, 1);
    public static final AsmType FLOAT = new AsmType(6, null, 1174536705, 1);
    public static final AsmType LONG = new AsmType(7, null, 1241579778, 1);
    public static final AsmType DOUBLE = new AsmType(8, null, 1141048066, 1);
    /**
     * 0 to 8 are primitives, 9 an array and 10 an object type, as set by getType.
     */
    public final int sort;
    /**
     * buf, off and len mark this type's text inside buf; every instance built by one
     * getArgumentTypes call shares the same array.
     */
    public final char[] buf;
    public final int off;
    public final int len;

    public AsmType(int sort, char[] buf, int off, int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    /**
     * Example "(I[Ljava/lang/String;J)V": the first pass counts I, the array and J for a size of
     * 3. The second pass builds INT, an array of length 19 and LONG, then stops at ')'.
     */
    public static AsmType[] getArgumentTypes(String methodDescriptor) {
        char[] buf = methodDescriptor.toCharArray();
        // Offset 1 skips the opening '('.
        int off = 1;
        int size = 0;

        char car;
        while (true) {
            car = buf[off++];
            if (car == ')') {
                break;
            }

            // An object type is skipped up to its ';', so letters inside the class name are not
            // counted as primitive arguments.
            if (car == 'L') {
                while (true) {
                    car = buf[off++];
                    if (car == ';') {
                        break;
                    }
                }
                ++size;
            } else if (car != '[') {
                ++size;
            }
        }

        AsmType[] args = new AsmType[size];
        off = 1;
        size = 0;

        // Second pass: each getType call starts at the current offset, and the loop moves past
        // that type's text.
        while (buf[off] != ')') {
            args[size] = getType(buf, off);
            // For an object type, len leaves out the 'L' and the ';', so 2 is added back to land
            // on the next descriptor.
            off += args[size].len + (args[size].sort == 10 ? 2 : 0);
            ++size;
        }

        return args;
    }

    /**
     * Example "(JI)D": n goes 1, 3 (J takes two) and then 4; the return type D adds 2, so the
     * result is 4<<2|2 = 18. A String descriptor must reach ')' and hold one more character, or
     * charAt throws.
     */
    public static int getArgumentsAndReturnSizes(String desc) {
        int n = 1;
        int c = 1;

        while (true) {
            char car = desc.charAt(c++);
            if (car == ')') {
                car = desc.charAt(c);
                // The high bits hold the argument total and the low two bits the return size: 0
                // for V, 2 for D or J, 1 for anything else.
                return n << 2 | (car == 'V' ? 0 : (car != 'D' && car != 'J' ? 1 : 2));
            }

            if (car == 'L') {
                while (true) {
                    car = desc.charAt(c++);
                    if (car == ';') {
                        break;
                    }
                }
                ++n;
            } else if (car != 'D' && car != 'J') {
                ++n;
            } else {
                n += 2;
            }
        }
    }

    /**
     * Parses one field descriptor starting at index 0; any characters after the first complete
     * type are ignored.
     */
    public static AsmType getType(String typeDescriptor) {
        return getType(typeDescriptor.toCharArray(), 0);
    }

    public String getClassName() {
        switch (this.sort) {
            case 0:
                return "void";
            case 1:
                return "boolean";
            case 2:
                return "char";
            case 3:
                return "byte";
            case 4:
                return "short";
            case 5:
                return "int";
            case 6:
                return "float";
            case 7:
                return "long";
            case 8:
                return "double";
            case 9:
                // The element type starts after the run of '['. For "[[I", getDimensions gives 2
                // and the element is 'I', so the result is "int[][]".
                AsmType elementType = getType(this.buf, this.off + this.getDimensions());
                StringBuffer buf = new StringBuffer(elementType.getClassName());

                for (int i = this.getDimensions(); i > 0; --i) {
                    buf.append("[]");
                }

                return buf.toString();
            default:
                // An object type stores its internal name, so slashes become dots:
                // "java/lang/String" gives "java.lang.String".
                return (new String(this.buf, this.off, this.len)).replace('/', '.');
        }
    }

    /**
     * Returns the stored range as it is; for an object type that range has no 'L' or ';', so it
     * equals getInternalName.
     */
    public String getDescriptor() {
        return new String(this.buf, this.off, this.len);
    }

    /**
     * Counts the '[' characters at the start of the range. Starting at 1 assumes the first
     * character is '[', so this only means something for sort 9.
     */
    public final int getDimensions() {
        int i;
        for (i = 1; this.buf[this.off + i] == '['; ++i) {
        }

        return i;
    }

    public String getInternalName() {
        return new String(this.buf, this.off, this.len);
    }

    // sort 9 is an array type spanning the whole descriptor, sort 10 an object type without 'L' and ';'
    private static AsmType getType(char[] buf, int off) {
        int len;
        switch (buf[off]) {
            case 'V':
                return VOID;
            case 'Z':
                return BOOLEAN;
            case 'C':
                return CHAR;
            case 'B':
                return BYTE;
            case 'S':
                return SHORT;
            case 'I':
                return INT;
            case 'F':
                return FLOAT;
            case 'J':
                return LONG;
            case 'D':
                return DOUBLE;
            case '[':
                // For "[[Ljava/lang/String;", len counts both '[' characters, runs to the ';' at
                // relative index 19, and len+1 = 20 takes it in. For "[I", len stops at 'I' with
                // 1, which gives 2.
                len = 1;
                while (buf[off + len] == '[') {
                    ++len;
                }
                if (buf[off + len] == 'L') {
                    ++len;
                    while (buf[off + len] != ';') {
                        ++len;
                    }
                }
                return new AsmType(9, buf, off, len + 1);
            default:
                // For "Ljava/lang/String;", len stops at the ';' (17), so the stored range starts
                // at off+1 with length 16. If no ';' follows, the scan runs off the array and
                // throws ArrayIndexOutOfBoundsException.
                len = 1;
                while (buf[off + len] != ';') {
                    ++len;
                }
                return new AsmType(10, buf, off + 1, len - 1);
        }
    }
}

package unnamed;

/** Where a string stands in an array. */
public final class ArrayIndexUtils {
    private ArrayIndexUtils() {
    }

    /** The index of the first element equal to the one given, or -1. */
    public static int indexOf(String[] array, String element) {
        if (array == null) return -1;
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null ? element == null : array[i].equals(element)) return i;
        }
        return -1;
    }
}

/*
 * Passes a flag to a FlagSetter and forces it to true when bit 0 of defaultFlags is set. Any
 * non-null defaultTag throws.
 */
package unnamed;

public final class FlagHelper {

    public static void setFlagWithDefaults(FlagSetter setter, boolean flag, int defaultFlags, Object defaultTag) {
        if (defaultTag != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((defaultFlags & 1) != 0) {
            flag = true;
        }
        setter.setFlag(flag);
    }
}

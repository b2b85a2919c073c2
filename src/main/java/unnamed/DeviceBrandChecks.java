/*
 * Answers whether the device's Build.BRAND or Build.MODEL matches names held as decoded strings.
 * The static constants are produced by StringDecoder.decode once, when the class is first
 * initialized, while isTargetModel decodes its two model names again on every call.
 * isPrimaryOrSecondaryBrand combines two isBrand checks and stops at the first match.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class DeviceBrandChecks {


    /**
     * Decoded during class initialization, so an exception thrown by StringDecoder here surfaces
     * as an error on first use of this class.
     */
    public static final String encodedConstantA = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantB = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String primaryBrand = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryBrand = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantF = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantI = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantJ = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantK = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantM = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantN = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedConstantP = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * The match ignores case, so "Brand" and "BRAND" compare equal; a null or empty Build.BRAND
     * always gives false, whatever brand is passed.
     */
    public static boolean isBrand(String brand) {
        String deviceBrand = Build.BRAND;
        if (!TextUtils.isEmpty(deviceBrand) && deviceBrand.equalsIgnoreCase(brand)) {
            return true;
        }
        return false;
    }

    public static boolean isPrimaryOrSecondaryBrand() {
        return isBrand(primaryBrand) || isBrand(secondaryBrand);
    }

    /**
     * Compares Build.MODEL case-insensitively against two names decoded at call time; the second
     * name is decoded only when the first does not match.
     */
    public static boolean isTargetModel() {
        String model = Build.MODEL;
        if (model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || model.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }


}

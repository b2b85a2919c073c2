package unnamed;

import android.os.Build;

import java.io.IOException;

public class DeviceUtils {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return model;
    }

    public static void execCommand(String key) {
        try {
            Runtime runtime = Runtime.getRuntime();
            String cmd = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            runtime.exec(cmd);
        } catch (IOException e) {
            Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }
}

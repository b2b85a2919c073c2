package unnamed;

import com.dravato.main.app.QjMainApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** JSON text from the app's assets: the file a name gives, or the text itself when it names no asset. */
public final class JsonLoader {
    private JsonLoader() {
    }

    public static String readJson(String nameOrJson) {
        if (nameOrJson == null || nameOrJson.isEmpty()) {
            return nameOrJson;
        }
        try (InputStream in = QjMainApp.getContext().getAssets().open(nameOrJson)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return nameOrJson;
        }
    }
}

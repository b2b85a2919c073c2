/*
 * Callback that receives an outcome code with either a message or a list of image paths.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultListener2 {
    void onResult(int resultCode, String msg);
    void onResultList(int resultCode, ArrayList<String> imgPaths);
}

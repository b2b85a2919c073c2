/*
 * Holds the images picked for feedback in one shared static list, with a configurable limit that
 * isFull checks against. Images are matched by their path string.
 */
package unnamed;

import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

public class SelectedImages {
    public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();
    public static int maxCount = 4;

    /**
     * 获取索引
     */
    public static int indexOf(QjImageInfoBean bean) {
        // Returns the last index whose path matches. It returns 0 both for a match at the start
        // and when nothing matches or the list is empty.
        int index = 0;
        int length;
        if (!CommonUtils.isListEmpty(selectedImages)) {
            length = selectedImages.size();
            for (int i = 0; i < length; i++) {
                QjImageInfoBean bean1 = selectedImages.get(i);
                if (bean1.path.equals(bean.path)) {
                    index = i;
                }
            }
        }
        return index;
    }

    public static void setMaxCount(int count) {
        maxCount = count;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    /**
     * 是否包含该图片
     *
     * @param bean 图片
     * @return 是否包含
     */
    public static boolean contains(QjImageInfoBean bean) {
        for (QjImageInfoBean b : selectedImages) {
            if (b.path.equals(bean.path))
                return true;
        }

        return false;
    }


    /**
     * 临时存储的图片数量是否已满
     *
     * @return 是否已满
     */
    public static boolean isFull() {
        CommonUtils.hideLongInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonUtils.hideLongInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedImages.size());
        CommonUtils.hideLongInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
        // With maxCount 4, the list counts as full once it holds 4 or more images.
        return selectedImages.size() >= maxCount;
    }

    /**
     * 清除所有的照片
     */
    public static void clear() {
        // Replaces the list rather than emptying it, so any reference held to the old list keeps
        // its contents.
        selectedImages = new ArrayList<>();
    }

    /**
     * 移除该照片
     */
    public static boolean remove(QjImageInfoBean bean) {
        for (QjImageInfoBean b : selectedImages) {
            if (b.path.equals(bean.path)) {
                // Returning right after the removal avoids iterating the modified list; only the
                // first match is removed.
                selectedImages.remove(b);
                return true;
            }
        }

        return false;
    }
}

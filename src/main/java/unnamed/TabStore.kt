/*
 * Saves and reads the last selected tab in PreferenceStore. The key is the current page id plus a
 * decoded suffix, so each page id keeps its own value.
 */
package unnamed

import com.component.statistic.QjPageId

object TabStore {
    @JvmStatic
    fun getLastTab(): String? {
        return PreferenceStore.getInstance().getString(
            QjPageId.getInstance()
                .getPageId() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
    }

    @JvmStatic
    fun getLastTabOrDefault(): String? {
        // Built the same way as the key in getLastTab, but a decoded default replaces "" when
        // nothing is saved.
        return PreferenceStore.getInstance()
            .getString(
                QjPageId.getInstance()
                    .getPageId() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
    }

    @JvmStatic
    fun saveTab(tabName: String?) {
        PreferenceStore.getInstance().putString(
            QjPageId.getInstance()
                .getPageId() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), tabName
        )
    }

    @JvmStatic
    fun saveTabIndex(index: Int) {
        // The index is stored as a decimal string, e.g. 2 becomes "2".
        PreferenceStore.getInstance()
            .putString(
                QjPageId.getInstance()
                    .getPageId() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + index
            )
    }
}

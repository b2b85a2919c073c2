package unnamed

import java.io.Serializable

/** The icons a share preview shows for its targets; the opener passes them in the intent. */
interface ShareIconSet : Serializable {
    fun qqIcon(): Int

    fun wxIcon(): Int

    fun wxMomentIcon(): Int
}

package unnamed

import android.content.Context
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.util.Date

/** Looks up the festival of a day; the app holds no festival table here, so every day answers none. */
class LunarLoader {
    companion object {
        fun loadFestival(context: Context?, date: Date, callback: LoadCallback<QjFestivalBean>?) {
            callback?.onSuccess(null)
        }
    }
}

/*
 * Shows a one-time typhoon notice dialog when its controller's ad slot loads. onAdLoaded fetches
 * the typhoon list and picks the first entry whose name is not yet in a comma-joined list kept in
 * PreferenceStore2. It records that name before showing a text dialog. Every path that shows no
 * dialog, and every way the dialog closes, ends in notifyFailure.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonDialog(activity: FragmentActivity) : AbstractAdController(activity) {

    init {
        slotIndex = 200
    }

    override fun onAdLoaded(adEntity: DialogEntity) {

        // When the feature flag is off, the slot fails at once without fetching.
        if (AppConfig.isOpenTEnabled()) {
            TyphoonRepository.fetchTyphoons {
                if (it == null) {
                    notifyFailure()
                } else {
                    // A missing stored value becomes an empty list, so the first non-null typhoon
                    // is chosen.
                    val read = PreferenceStore2.kvManager.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
                    var enity: QjTyphoonSingleNew? = null
                    for (tf in it) {
                        if (tf != null) {
                            // This is a case-insensitive substring test against the whole stored
                            // text, so a name found anywhere inside it counts as already shown.
                            if (!read.contains(tf.name, true)) {
                                enity = tf
                                break
                            } else {
                                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tf.name)
                            }
                        }
                    }
                    if (enity == null) {
                        notifyFailure()
                    } else {
                        // Appends the chosen name, for example "A" then "A,B". It is saved before
                        // the dialog is shown, so the typhoon counts as shown even if the dialog
                        // is null.
                        val saveKey =  if(TextUtils.isEmpty(read)) enity.name else read + "," + enity.name
                        PreferenceStore2.kvManager.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), saveKey)


                        // Confirm opens the typhoon detail screen and signals failure 300 ms
                        // later. Cancel signals failure immediately.
                        val shedHint = DialogHelper2.showTextDialog(activity, enity.title, object : DialogListener{
                            override fun onConfirm() {
                                NavigationHelper2.openTyphoonDetail(activity)
                                Handler().postDelayed({
                                    notifyFailure()
                                }, 300)
                            }
                            override fun onCancel() {
                                notifyFailure()
                            }
                        })

                        if (shedHint == null) {
                            notifyFailure()
                        } else {
                            showDialog(shedHint)
                        }

                    }
                }
            }
        } else {
            notifyFailure()
        }
    }


}

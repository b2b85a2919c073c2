/*
 * Shows a full-screen dialog that can't be cancelled by back or an outside touch, placing the
 * supplied ad view inside the layout's container. If no view is supplied, it closes itself right
 * after showing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel

class AdDialog3(
    activity: Activity,
    private val adContentView: View?,
    private val adModel: OsAdCommModel<*>
) : Dialog(activity, R.style.MyDialog) {

    private var container: FrameLayout? = null

    init {
        // A window feature must be requested before setContentView runs in onCreate, or
        // requestFeature throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    fun attachAdView() {
        container = findViewById(R.id.container)
        // Clearing first keeps a repeated attach from leaving an earlier copy in the container.
        container!!.removeAllViews()
        container!!.addView(adContentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_ad_poup)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        attachAdView()
    }

    override fun onStart() {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window!!.setLayout(-1, -1)
    }

    override fun show() {
        super.show()
        // With no ad view, the dialog is dismissed right after super.show has displayed it.
        if (null == adContentView) {
            dismiss()
        }
    }

    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), byteArrayOf())
    }
}

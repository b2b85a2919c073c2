/*
 * Builds a two-button dialog from an OsDialogBean. The init block first fills texts, colors and
 * the top image size through bindDialog, then wires the buttons and content links through
 * bindListeners. Click and link events go to the inherited listener, which may be null.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalriria.component.regular.bean.OsDialogBean

open class RegularDialog(
    context: Context,
    dialogBean: OsDialogBean?
) : BaseDialog2(context, dialogBean) {
    override val layoutId: Int
        get() = R.layout.lib_regular_dialog

    fun bindDialog(context: Context, bean: OsDialogBean?) {
        // A null bean keeps the layout's own texts and colors, but the positive button is still
        // styled and the top image still sized.
        if (bean != null) {
            // A value of 0 means unset, so the layout's default color or background is kept.
            if (bean.okColor != 0) {
                setViewTextColor(R.id.tv_regular_positive, bean.okColor)
            }
            if (bean.cancelColor != 0) {
                setViewTextColor(R.id.button_cancel, bean.cancelColor)
            }
            if (bean.titleColor != 0) {
                setViewTextColor(R.id.text_title, bean.titleColor)
            }
            if (bean.contentColor != 0) {
                setViewTextColor(R.id.text_content, bean.contentColor)
            }
            if (bean.smallBackground != 0) {
                setViewBackground(R.id.view_top_title, bean.smallBackground)
            }
            if (bean.bigBackground != 0) {
                setViewBackground(R.id.layout_dialog, bean.bigBackground)
            }
            val sensitiveVo = OsRegularConfig.getInstance().getAppName()
            val heightVo = OsRegularConfig.getInstance().getFirstLinkText()
            val weightVo = OsRegularConfig.getInstance().getSecondLinkText()
            // Title and content must be non-null format strings. The title takes the app name; the
            // content takes the app name, the first link text, the second link text and the app
            // name again, in that order.
            val title = String.format(bean.title!!, sensitiveVo)
            setViewText(R.id.text_title, title)
            val content = String.format(
                bean.content!!, sensitiveVo, heightVo, weightVo, sensitiveVo
            )
            setViewText(R.id.text_content, content)
            setViewText(R.id.tv_regular_positive, bean.ok)
            setViewText(R.id.button_cancel, bean.cancel)
        }
        ButtonStyler.applyStyle(findViewById<View>(R.id.tv_regular_positive))
        val topImage = findViewById<ImageView>(R.id.iv_bg)!!
        val params = topImage.layoutParams as ViewGroup.MarginLayoutParams
        // The image width is the screen width less 76dp, and the height keeps a 295:222 ratio with
        // integer division. E.g. at 1080px wide with 76dp = 228px: (1080 - 228) * 222 / 295 = 641.
        params.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 76f)) * 222 / 295
        topImage.layoutParams = params
    }

    fun bindListeners() {
        setViewClickListener(R.id.tv_regular_positive, object : BaseDialog2.ButtonClickListener() {
            override fun onClick(view: View?) {
                listener?.onOkClick(view)
                Log.w("", "click ok")
            }
        }
        )
        setViewClickListener(R.id.button_cancel, object : BaseDialog2.ButtonClickListener() {
            override fun onClick(view: View?) {
                listener?.onCancelClick(view)
                Log.w("", "click cancel")
            }
        }
        )
        TextViewHelper.bindLinks(findViewById<TextView>(R.id.text_content), object : TextLinkCallback {
            override fun onFirstLinkClick() {
                listener?.onFirstLinkClick()
            }

            override fun onSecondLinkClick() {
                listener?.onSecondLinkClick()
            }
        })
    }

    /**
     * bindListeners runs after bindDialog, so the content text already holds the formatted string
     * when its links are bound.
     */
    init {
        bindDialog(context, dialogBean)
        bindListeners()
    }
}

/*
 * Builds a dialog from the dialog_system_def_layout layout and fills it from an OsDialogBean.
 * Construction runs applyDialogBean, which copies non-zero colors, the texts and the icon into the
 * views, and then bindClicks, which routes the confirm and cancel buttons to the inherited
 * listener. Both are open, so subclasses can restyle or rewire the dialog.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * 系统定制弹窗
 */
open class OsDialogView(
    context: Context,
    data: OsDialogBean?
) : BaseDialog2(context, data) {
    override val layoutId: Int
        get() = R.layout.dialog_system_def_layout

    /**
     * 重新设置效果，样式的设计 全靠它
     *
     * @param dialogWeatherBean
     */
    open fun applyDialogBean(dialogWeatherBean: OsDialogBean?) {
        // A null bean leaves the layout exactly as inflated; nothing is styled or filled.
        if (dialogWeatherBean == null) {
            return
        }
        // A color of 0 means unset here, so each of these checks keeps the layout's own color for
        // that view instead of applying it.
        if (dialogWeatherBean.okColor != 0) {
            setColor(R.id.dialog_confirm_btn_id, dialogWeatherBean.okColor)
        }
        if (dialogWeatherBean.cancelColor != 0) {
            setColor(R.id.dialog_cancel_btn_id, dialogWeatherBean.cancelColor)
        }
        if (dialogWeatherBean.titleColor != 0) {
            setColor(R.id.dialog_title_id, dialogWeatherBean.titleColor)
        }

        if (dialogWeatherBean.contentColor != 0) {
            setColor(R.id.dialog_content_id, dialogWeatherBean.contentColor)
        }

        if (dialogWeatherBean.tipsColor != 0) {
            setColor(R.id.permission_tip_id, dialogWeatherBean.tipsColor)
        }


        if (dialogWeatherBean.bigBackground != 0) {
            setBackgroundColor(R.id.image_id, dialogWeatherBean.bigBackground)
        }
        setText(R.id.dialog_title_id, dialogWeatherBean.title)

        // The unchecked cast requires the layout to hold an ImageView under image_id, and any
        // layoutId override must keep it.
        ImageLoader.loadResourceImage(
            context,
            this.findViewById<View>(R.id.image_id) as ImageView,
            dialogWeatherBean.icon
        )


        setText(R.id.dialog_content_id, dialogWeatherBean.content)

        // Only layouts that contain permission_tip_id get the tip text.
        if(findViewById<View>(R.id.permission_tip_id) != null) setText(R.id.permission_tip_id, dialogWeatherBean.permissionTips)
        setText(R.id.dialog_confirm_btn_id, dialogWeatherBean.ok)
        setText(R.id.dialog_cancel_btn_id, dialogWeatherBean.cancel)
    }

    /**
     * Each button forwards its View to the listener's positive or negative callback when a
     * listener is set, then writes a warning log either way.
     */
    open fun bindClicks() {
        setOnClick(R.id.dialog_confirm_btn_id) { v ->
            if (listener != null) {
                listener!!.onPositiveClick(v)
            }
            Log.w(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }


        setOnClick(R.id.dialog_cancel_btn_id) { v ->
            if (listener != null) {
                listener!!.onNegativeClick(v)
            }
            Log.w(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )

        }


    }

    /**
     * This runs during base-class construction, so an overriding applyDialogBean or bindClicks
     * executes before the subclass's own property initializers.
     */
    init {
        applyDialogBean(data)
        bindClicks()
    }
}

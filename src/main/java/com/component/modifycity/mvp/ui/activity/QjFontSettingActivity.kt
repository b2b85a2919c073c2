/*
 * Lets the user pick normal or big font from a radio group, showing a preview image for each
 * choice, and asks for confirmation before a change is applied. onCreate inflates the binding and
 * gives it the view model and the starting choice. It then wires the radio listener and the view
 * model observers. When the view model raises showConfirmDialog, the current selection is compared
 * with the choice read when the activity was created. An unchanged choice just closes the page; a
 * changed one opens a dialog whose confirm button sends the selection to confirmChangeFont.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.modifycity.R
import com.component.modifycity.databinding.QjActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel
import com.component.statistic.QjPageId
import unnamed.AdCountdownDialog
import unnamed.FontScaleSetting
import unnamed.StatusBarUtil
import unnamed.StringDecoder

class QjFontSettingActivity : BaseBusinessActivity() {

    /**
     * The view model is scoped to this activity's store with the default factory, so it is created
     * on first access and kept across configuration changes.
     */
    private val viewModelDelegate: Lazy<QjFontSettingViewModel> = ViewModelLazy(
        QjFontSettingViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val viewModel: QjFontSettingViewModel by viewModelDelegate

    // 最初进入页面的时候选中项
    private var checkedBig: Boolean = FontScaleSetting.getInstance().isBigFont()

    private fun initCheckedListener(
        binding: QjActivityFontSettingBinding
    ) {
        binding.layoutButtonSelect.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            // Only the two known button ids swap the preview image; any other id leaves the image
            // as it is.
            when (checkedId) {
                binding.buttonSelectNormal.id -> {
                    binding.imageFontSize.setImageResource(2131624478)
                }

                binding.buttonSelectBig.id -> {
                    binding.imageFontSize.setImageResource(2131624477)
                }
            }
        }
    }

    private fun initObserver(
        viewModel: QjFontSettingViewModel,
        binding: QjActivityFontSettingBinding
    ) {
        viewModel.showConfirmDialog.observe(this@QjFontSettingActivity) {
            // The value is a nullable Boolean, so null and false are both ignored.
            if (it != null && it) {

                // True only when the big button is the checked one.
                val checkBigFont = binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id

                // For example, if the page opened on big (checkedBig true) and the user now has
                // normal checked, the values differ and the dialog opens instead of finishing.
                if (checkedBig != checkBigFont) {
                    showConfirmChangeDialog(viewModel, binding)

                } else {
                    finish()
                }
            }
        }

        viewModel.pageFinishClick.observe(this) {
            if (it != null && it) {
                finish()
                // Called after finish() so the view model learns the close request was handled.
                viewModel.onPageFinishCompletion()
            }
        }
    }

    private fun showConfirmChangeDialog(
        viewModel: QjFontSettingViewModel,
        binding: QjActivityFontSettingBinding
    ) {
        val dialog = AdCountdownDialog(this@QjFontSettingActivity, 2131493458, true)
        // The selection is read when confirm is clicked, not when the dialog opened.
        dialog.setOnClickListener(R.id.btn_confirm) {
            dialog.dismiss()
            viewModel.confirmChangeFont(
                binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id
            )
        }

        // Closing only dismisses the dialog; the page stays open with the user's selection
        // unchanged.
        dialog.setOnClickListener(R.id.txt_close) {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = QjActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setStatusBarColor2(this, resources.getColor(R.color.white))

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Passes the choice captured at construction to the layout's binding variable.
        binding.checkedBigFont = checkedBig

        // 需要初始化监听
        initCheckedListener(binding)
        // The observers use this activity as lifecycle owner, so they stop delivering once it is
        // destroyed.
        initObserver(viewModel, binding)
    }

    override fun onResume() {
        super.onResume()
        // The page id is set on every resume, so it points at this page again whenever the page
        // comes back to the foreground.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

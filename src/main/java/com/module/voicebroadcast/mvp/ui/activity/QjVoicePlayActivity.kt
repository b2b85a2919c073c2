/*
 * Shows the voice main layout bound to this activity, and its click handler opens
 * QjVoicePlayDetailActivity.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBinding

class QjVoicePlayActivity : BaseBusinessActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding: QjActivityVoiceMainBinding = QjActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Handing the activity to the binding lets the layout's binding expressions call
        // onButtonClick.
        viewBinding.setVoicePlayActivity(this)
    }

    fun onButtonClick() {
        // No extras are added here, unlike openDetailPage in the service, so the detail screen
        // gets no area code from this path.
        val intent = Intent(this@QjVoicePlayActivity, QjVoicePlayDetailActivity::class.java)
        startActivity(intent)
    }
}

/*
 * Shows the day's words in a one-page pager and hands them to a TtsPlayer to be spoken.
 * onViewCreated wires the play toggle, creates the player and its callback, then observes the
 * model's word data and requests it. showWords either fills the adapter and enables play, or shows
 * the error view and disables play. speakWords and stopSpeaking change the shared playing flag
 * through setPlaying. The player's callbacks clear the flag on completion or error, and post each
 * started line's index on EventBus. onDestroyView releases the player and drops the binding, which
 * is why each later use of binding is null-checked.
 */
package com.module.voicenew.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.module.voicenew.R
import com.module.voicenew.bean.QjVoiceWordEntity
import com.module.voicenew.bean.QjVoiceWordItemBean
import com.module.voicenew.databinding.QjFragmentVoiceBinding
import com.module.voicenew.databinding.QjItemVoiceWordBinding
import com.module.voicenew.event.QjChangeWordViewEvent
import com.module.voicenew.holder.QjVoiceWordHolder
import com.module.voicenew.mvvm.QjVoiceModel
import org.simple.eventbus.EventBus
import unnamed.TtsCallback
import unnamed.TtsPlayer

/**
 * The voice page (a main tab, or the voice activity's content): the words the back end gives for
 * today, one line at a time; the play button speaks them through the device's speech engine and
 * the page follows what the engine reports (each line started, all spoken, or failed).
 */
class QjVoiceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; a callback that arrives after that finds
     * null and skips its view updates.
     */
    private var binding: QjFragmentVoiceBinding? = null
    /**
     * Scoped to the fragment, not to its view, so the model and its data outlive view recreation.
     * lazy delays creating it until onViewCreated first uses it.
     */
    private val model: QjVoiceModel by lazy { ViewModelProvider(this).get(QjVoiceModel::class.java) }
    private val adapter = WordPageAdapter()
    private var player: TtsPlayer? = null
    /**
     * Decides whether the play button stops or starts; setPlaying is the only place that writes
     * it, apart from the reset in onDestroyView.
     */
    private var playing = false

    companion object {
        private const val KEY_JUMP_TYPE = "jumpType"
        private const val KEY_TEXT = "text"
        /**
         * Passed as the playType of play; the callbacks receive a playType but do not look at it.
         */
        private const val PLAY_TYPE_WORD = 3

        @JvmStatic
        fun getInstance(jumpType: Int, text: String?): QjVoiceFragment = QjVoiceFragment().apply {
            // Arguments live in a Bundle so the platform restores them when the fragment is
            // recreated; text may be null.
            arguments = Bundle().apply {
                putInt(KEY_JUMP_TYPE, jumpType)
                putString(KEY_TEXT, text)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        val b = QjFragmentVoiceBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.commonTitleLayout.setTitle(getString(R.string.voice_page_title))
        b.viewpager.adapter = adapter
        b.controlPlay.setOnClickListener { if (playing) stopSpeaking() else speakWords() }
        // Starts in a stopped, loading state until showWords replaces the loading view with
        // content or an error.
        b.playLottieAnim.visibility = View.GONE
        b.voiceViewStatus.showLoadingView()
        // One player per view: created here and released in onDestroyView.
        player = TtsPlayer(requireContext()).apply {
            initTts()
            callback = object : TtsCallback {
                override fun onStart(index: Int, playType: Int) {
                    // Posts the index of the line that just started on the default EventBus,
                    // wrapped as a QjChangeWordViewEvent.
                    EventBus.getDefault().post(QjChangeWordViewEvent(index))
                }

                override fun onError(playType: Int) {
                    setPlaying(false)
                    // binding?. guards against a failure reported after the view is gone.
                    binding?.tvNextTips?.text = getString(R.string.voice_speak_failed)
                }

                override fun onComplete(playType: Int) {
                    setPlaying(false)
                }
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second one.
        model.wordData.observe(viewLifecycleOwner) { words -> showWords(words) }
        // Requested after the observer is attached, so the result always reaches showWords.
        model.requestWord()
    }

    private fun showWords(words: List<QjVoiceWordEntity>?) {
        val b = binding ?: return
        // Only the first entity decides. For example, a list whose first entity has a null list
        // shows the error view, even if a later entity has lines.
        val lines = words?.firstOrNull()?.contentDescList
        if (lines.isNullOrEmpty()) {
            adapter.setItems(emptyList())
            b.voiceViewStatus.showErrorView()
            b.controlPlay.isEnabled = false
            return
        }
        // The item wraps the whole words list; lines() later reads the same first entity to find
        // what to speak.
        adapter.setItems(listOf(QjVoiceWordItemBean(words)))
        b.voiceViewStatus.showContentView()
        b.controlPlay.isEnabled = true
    }

    private fun speakWords() {
        // Reads from the adapter, so play does nothing until showWords has set content. An empty
        // result returns before any state changes.
        val lines = adapter.lines()
        if (lines.isEmpty()) return
        setPlaying(true)
        // Clears any failure text left by an earlier onError.
        binding?.tvNextTips?.text = ""
        // playing is set before play is called, so a callback fired during play has the last word
        // on the state.
        player?.play(PLAY_TYPE_WORD, lines)
    }

    private fun stopSpeaking() {
        player?.stop()
        setPlaying(false)
    }

    private fun setPlaying(isPlaying: Boolean) {
        // The flag is updated before the binding check, so it stays correct even when no view
        // exists.
        playing = isPlaying
        val b = binding ?: return
        b.controlPlay.isSelected = isPlaying
        b.playLottieAnim.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Released before being nulled, and playing is reset, so a recreated view starts out
        // stopped.
        player?.release()
        player = null
        playing = false
        binding = null
        super.onDestroyView()
    }

    /** The pages of the voice pager: the words page when there are words. */
    private inner class WordPageAdapter : RecyclerView.Adapter<QjVoiceWordHolder>() {
        private val items = mutableListOf<QjVoiceWordItemBean>()

        /**
         * Replaces all items and redraws every page; an empty list leaves the pager with no pages.
         */
        fun setItems(list: List<QjVoiceWordItemBean>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Returns an empty list when there is no item, no entity, or a null line list, so callers
         * only need an isEmpty check.
         */
        fun lines(): List<String> = items.firstOrNull()?.data?.firstOrNull()?.contentDescList ?: emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QjVoiceWordHolder =
            QjVoiceWordHolder(requireActivity(), QjItemVoiceWordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QjVoiceWordHolder, position: Int) {
            // Binds with an empty payload list, so the holder always does a full bind.
            holder.bindData(items[position], mutableListOf())
        }

        override fun onViewAttachedToWindow(holder: QjVoiceWordHolder) {
            // Forwards attach and detach so the holder can start or stop work tied to being on
            // screen.
            holder.onAttachedToWindow()
        }

        override fun onViewDetachedFromWindow(holder: QjVoiceWordHolder) {
            holder.onDetachFromWindow()
        }
    }
}

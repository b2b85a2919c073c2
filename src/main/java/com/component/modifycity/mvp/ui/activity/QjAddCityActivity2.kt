/*
 * Search screen, opened through its router path, where the user types a city name and picks from a
 * list of matches. Every text change and every search-key press sends the trimmed input to the
 * search service obtained from ARouter. The service's callback hands the results to
 * setSearchCityDatas, which either fills the adapter or shows the no-result hint. The text watcher
 * controls the clear button, the hint and the result panels. initView attaches the list and
 * listeners, and the keyboard is shown on resume and hidden on pause.
 */
package com.component.modifycity.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.setupLinearRecycler
import com.component.modifycity.R
import com.component.modifycity.adapters.QjAddCityAdapter
import com.component.modifycity.databinding.QjActivityAddCity2Binding
import com.component.modifycity.utils.QjCityKeyboardUtils
import com.jess.arms.base.BaseActivity
import com.service.gaodesearch.QjGaoDeSearchService

import unnamed.ImmersiveHelper
import unnamed.Logger2
import unnamed.StatusBarUtil
import unnamed.StringDecoder

@Route(path = "/editModule/addCityActivity2")
class QjAddCityActivity2 : BaseBusinessActivity<QjActivityAddCity2Binding>() {

    /**
     * Created on first use in initSearchResultCities; this same instance is emptied on blank input
     * and refilled with each result list.
     */
    val citySearchResultAdapter: QjAddCityAdapter by lazy { QjAddCityAdapter(this) }

    /**
     * Resolved once through ARouter and may be null, in which case every search call below is
     * skipped by its elvis branch.
     */
    val gaoDeSearchService: QjGaoDeSearchService? by lazy {
        ARouter.getInstance().navigation(QjGaoDeSearchService::class.java)
    }

    private fun clearSearchData() {
        // Passing null empties the list; called only when the input field becomes empty.
        citySearchResultAdapter.setNewData(null)
    }

    private fun initSearchListener() {
        // No action is registered, but on Android this still marks the hint clickable, so taps on
        // it are consumed instead of reaching views behind it.
        binding.llNoSearchCityHint.setOnClickListener(null)

        binding.etSearchCityContent.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                // Moves the hint into the view's tag while focused and restores it on blur, hiding
                // the placeholder during typing. Example: the field gains focus, so the tag takes
                // the hint text and the hint becomes null; it loses focus, so the hint comes back
                // from the tag. A failed cast lands in the catch and is logged.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    Tracker.onFocusChange(v, hasFocus)
                    try {
                        val editText = v as EditText
                        if (!hasFocus) {
                            if (null != editText.tag) {
                                editText.hint = editText.tag.toString()
                            }
                        } else {
                            if (null != editText.hint) {
                                editText.tag = editText.hint.toString()
                                editText.hint = null
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.e(
                            BaseActivity.TAG,
                            BaseActivity.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                        )
                        e.printStackTrace()
                    }
                }

            }
        binding.etSearchCityContent.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Only the IME search action starts a search, and every path returns false, so the
            // system's default handling for the action still runs.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索按钮
                    var inputContent =
                        binding.etSearchCityContent.text.toString().trim { it <= ' ' }
                    Log.i(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inputContent
                    )
                    // Input that trims to nothing, such as only spaces or control characters at or
                    // below ' ', starts no search.
                    if (!TextUtils.isEmpty(inputContent)) {
                        // With no service the elvis branch returns false early, the same value the
                        // normal path returns.
                        gaoDeSearchService?.searchCity(inputContent) {
                            setSearchCityDatas(inputContent, it)
                        } ?: return false
                    }
                    return false
                }
                return false
            }
        })

        binding.etSearchCityContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Searches on every keystroke. The emptiness check uses the raw text, not the trimmed
            // text, so input of only spaces still opens the result panels and sends an empty
            // query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val inputContent = s.toString().trim { it <= ' ' }
                    if (s.isNotEmpty()) {
                        binding.tvSearchCityHint.setVisibility(View.GONE)
                        binding.rlSearchCityClear.setVisibility(View.VISIBLE)
                        binding.rlSearchCityResultLayout.setVisibility(View.VISIBLE)
                        binding.rlSearchCityResult.setVisibility(View.VISIBLE)
                        binding.llNoSearchCityHint.setVisibility(View.GONE)
                        gaoDeSearchService?.searchCity(inputContent) {
                            setSearchCityDatas(inputContent, it)
                        } ?: return
                    } else {
                        // Empty field: the hint returns, the clear button and results are hidden,
                        // and old data is dropped.
                        binding.tvSearchCityHint.setVisibility(View.VISIBLE)
                        binding.rlSearchCityClear.setVisibility(View.GONE)
                        clearSearchData()
                        binding.rlSearchCityResult.setVisibility(View.GONE)
                        binding.rlSearchCityResultLayout.setVisibility(View.GONE)
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun initSearchResultCities() {

        binding.searchCityResultRecycle.setupLinearRecycler()
        binding.searchCityResultRecycle.adapter = citySearchResultAdapter
    }


    /**
     * Zero animation ids remove the exit transition, matching the zero-transition entry set in
     * initView.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            0, 0
        )
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha(
            this, resources.getColor(
                R.color.comm_13b4ff
            ), 0
        )
        ImmersiveHelper.apply(this, true, false)
        initSearchResultCities()
        initSearchListener()
        binding.addCityBack.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        binding.rlSearchCityClear.setOnClickListener {
            Tracker.onClick(it)
            // Clearing the text triggers onTextChanged with empty text, and that resets the panels
            // and the data.
            binding.etSearchCityContent.text.clear()
        }

        overridePendingTransition(
            0,
            0
        )
    }

    override fun onPause() {
        super.onPause()
        // Hiding on pause keeps the keyboard from staying open over the next screen; onResume
        // opens it again for the search field.
        QjCityKeyboardUtils.hideSoftInput(this)
    }

    override fun onResume() {
        super.onResume()
        QjCityKeyboardUtils.showSoftInput(binding.etSearchCityContent)
    }

    /**
     * Receives results from both search paths. Null or empty results hide the list and show the
     * no-result hint. Otherwise the adapter gets the query text together with the list. The result
     * layout and the clear button are left to the text watcher.
     */
    fun setSearchCityDatas(
        searchText: String,
        searchCityResponseEntities: List<SearchCityResponseEntity>?
    ) {
        if (searchCityResponseEntities.isNullOrEmpty()) {
            binding.rlSearchCityResult.setVisibility(View.GONE)
            binding.llNoSearchCityHint.setVisibility(View.VISIBLE)
        } else {
            binding.rlSearchCityResult.setVisibility(View.VISIBLE)
            binding.llNoSearchCityHint.setVisibility(View.GONE)
            citySearchResultAdapter.setNewData(searchText, searchCityResponseEntities)
            // Returns to the first row so a new result set starts at its top, even when the
            // previous list had been scrolled.
            binding.searchCityResultRecycle.smoothScrollToPosition(0)
        }
    }

}

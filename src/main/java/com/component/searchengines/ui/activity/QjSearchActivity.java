/*
 * Sets up a search screen and turns button clicks into keyword searches. onCreate inflates the
 * layout and calls setUpMap, which binds the search and next-page buttons to this activity and
 * keeps the input field. onClick sends clicks by view ID. A search trims the field's text and
 * passes it to the QjGaoDeSearchManager singleton, and the response callback only writes a log
 * line.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.component.searchengines.manager.QjGaoDeSearchManager;

import java.util.List;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjSearchActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Assigned only in setUpMap, so it stays null until onCreate has run.
     */
    private AutoCompleteTextView searchText;// 输入搜索关键字
    /**
     * Holds the last trimmed query; it is "" when the field was empty or held only whitespace.
     */
    private String keyWord = "";// 要输入的poi搜索关键字



    /**
     * POI搜索到结果后，点击下一页
     */
    private void nextButton() {

    }

    /**
     * 检查EditText输入，并返回输入字符串
     */
    public static String checkEditText(EditText editText) {
        // Returns "" for a null view, null text, or whitespace-only text; otherwise the trimmed
        // text, so "  cafe " becomes "cafe".
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 开始进行poi搜索
     */
    private void searchButton() {
        // The search is sent even when the keyword is "".
        keyWord = checkEditText(searchText);
        QjGaoDeSearchManager.getInstance().search(keyWord,
                aMapSearchResponse -> {
                    Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
    }


    /**
     * 绑定搜索、下一页按钮和搜索输入框
     */
    private void setUpMap() {
        ((Button) findViewById(2131299057)).setOnClickListener(this);// 搜索
        ((Button) findViewById(2131298549)).setOnClickListener(this);// 下一页
        // searchButton reads this field, so the binding must happen before any click is handled.
        searchText = (AutoCompleteTextView) findViewById(2131297500);// 输入搜索关键字
    }





    @Override
    public void onClick(View v) {
        Tracker.onClick(v);

        // These are the same IDs bound in setUpMap; clicks from any other view do nothing after
        // tracking.
        if (v.getId() == 2131299057) {
            searchButton();
        } else if (v.getId() == 2131298549) {
            nextButton();
        }

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setUpMap, because findViewById looks views up in the layout inflated
        // here.
        setContentView(2131493383);
        setUpMap();
    }

}

/*
 * Keeps a list of tip entities and drives one QjTipsTextView with them. addTips skips any entry
 * whose level and show flag are both already present. removeTips deletes an entry with the same
 * level but the opposite show flag. showTips sorts by level and displays the head only when it has
 * the requested level. Until setTipsTextView supplies a view, showTips and hanNextTips do nothing.
 */
package com.dravato.weather.tips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QjTipsManager {
    private final List<QjTipsEntity> mList;
    private QjTipsTextView mTipsTextView = null;

    public QjTipsManager() {
        mList = new ArrayList<>();
    }

    public void addTips(QjTipsEntity value) {
        if (mList == null)
            return;
        //怕重复添加
        List<QjTipsEntity> list = mList;
        QjTipsEntity temp = null;
        try {
            // Status is ignored in this match, so a tip with a new status but the same level and
            // show flag is not added.
            for (QjTipsEntity item : list) {
                if (item != null) {
                    if (item.level == value.level
                            && value.show == item.show) {
                        temp = value;
                        break;
                    }
                }
            }

            if (temp == null) {
                mList.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissTips(QjTipsTextView view) {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Pushes the current head into the view's text without calling show. It does not sort, so the
     * head is the lowest level only if showTips has sorted since the last add.
     */
    public boolean hanNextTips() {
        if (mList == null
                || mList.isEmpty())
            return false;
        if (mTipsTextView == null)
            return false;
        QjTipsEntity temp = mList.get(0);
        if (temp == null)
            return false;

        mTipsTextView.setTips(temp);
        return true;
    }

    public boolean removeTips(QjTipsEntity value) {
        List<QjTipsEntity> list = mList;
        QjTipsEntity temp = null;

        for (QjTipsEntity item : list) {
            if (item != null) {
                // For example, value (level 2, show false) removes a stored (2, true) but leaves a
                // stored (2, false). Only the first match is removed.
                if (item.level == value.level) {
                    if (value.show != item.show) {
                        temp = item;
                        break;
                    }
                }
            }
        }

        if (temp == null)
            return false;

        return mList.remove(temp);
    }

    public void setTipsTextView(QjTipsTextView view) {
        mTipsTextView = view;
    }

    public void showTips(QjTipsEntity value) {
        // Collections.sort is stable, so among equal levels the entry added first stays at index
        // 0.
        Collections.sort(mList);

        if (mList != null
                && mList.isEmpty())
            return;
        QjTipsEntity entity = mList.get(0);

        if (entity == null)
            return;
        if (mTipsTextView == null)
            return;
        // For example, with stored levels [1, 3], a call with level 3 shows nothing because level
        // 1 is at the head.
        if (value.level != entity.level)
            return;

        mTipsTextView.setTips(entity);
        mTipsTextView.show();
    }
}

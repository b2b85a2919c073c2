/*
 * Reports shopping-mall, entry-popup and retention-popup events through QjStatistic. Each method
 * fills a new QjEventBean with an event code from StringDecoder.decode and, except
 * goodsMallChiShow, with the current page id from the QjPageId singleton, then passes it to onShow
 * or onClick. The click methods also record a goods name when one is given.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjShoppingStatisticHelper {
    /**
     * 商城展示
     */
    public static void goodsMallChiShow(){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 进入弹窗展示
     */
    public static void goodsEntryPopupShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = content;
        bean.getEvents();
        QjStatistic.Companion.onShow(bean);
    }

    public static void goodsEntryPopupClick(String content,String content2,String goodName){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = content;
        bean.clickContent = content2;
        // TextUtils.isEmpty is true for both null and "", so either leaves goodName as the new
        // bean's default instead of overwriting it; for example, passing "" sends whatever
        // goodName a fresh QjEventBean starts with.
        if (!TextUtils.isEmpty(goodName)){
            bean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 挽留弹窗展示
     */
    public static void goodsDetainPopupShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.elementContent = content;
        bean.getEvents();
        QjStatistic.Companion.onShow(bean);
    }

    public static void goodsDetainPopupClick(String content,String content2,String goodName){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = content;
        // This method fills the same fields as goodsEntryPopupClick, including the same guarded
        // goodName step.
        bean.clickContent = content2;
        if (!TextUtils.isEmpty(goodName)){
            bean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(bean);
    }
}

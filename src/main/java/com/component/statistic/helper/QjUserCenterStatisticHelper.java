/*
 * Reports account-binding page events and binding success through QjStatistic. The show and click
 * methods take the page id from the caller instead of QjPageId, and bindingSuccess sends a custom
 * event and then passes the id to QjStatistic.onLoginEvent.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjUserCenterStatisticHelper {
    /**
     * 绑定页面展现
     */
    public static void bindingPageShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The argument here is used as the page id, not as element content.
        bean.pageId = content;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 绑定页面点击
     */
    public static void bindingClick(String content1,String content2){
        QjEventBean bean = new QjEventBean();
        bean.pageId = content1;
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = content2;

        QjStatistic.Companion.onClick(bean);
    }


    public static void bindingSuccess(String id){
        HashMap<String,Object> map = new HashMap<>();
        // The map is sent empty, so this custom event carries no properties; the id reaches only
        // onLoginEvent, which runs after the custom event is sent.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}),map);
        QjStatistic.onLoginEvent(id);
    }
}

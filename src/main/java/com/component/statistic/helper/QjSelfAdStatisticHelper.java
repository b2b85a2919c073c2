/*
 * Reports the home self-ad popup's show and click events through QjStatistic, each on a new
 * QjEventBean stamped with the current QjPageId page id and an event code from
 * StringDecoder.decode.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjSelfAdStatisticHelper {


    public static void homeSelfadPopupShow(String content){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.elementContent = content;
        QjStatistic.Companion.onShow(bean);
    }

    public static void homeSelfadPopupClick(String content,String content2){
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.elementContent = content;
        // The click event adds the second argument as clickContent, while the first fills
        // elementContent as in the show event.
        bean.clickContent = content2;
        QjStatistic.Companion.onClick(bean);
    }
}

/*
 * Serializable holder for one weather video's ID, cover, title, play address, publish info and
 * counts, all public so callers set and read them directly; toString joins a decoded label with
 * each field value.
 */
package com.dravato.weather.business.video.bean;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWeatherVideoBean implements Serializable {


    /**
     * Fixed serialization version, so saved instances still deserialize after recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -2998963376961155828L;
    //视频唯一ID
    public String videoId;
    //封面
    public String videoCover;
    //播放时长
    public int duration;
    //视频标题
    public String subTitle;
    //播放地址
    public String videoUrl;
    //接口返回一级标题
    public String mediaName;
    //发布日期
    public String publishDate = "";
    //发布时间
    public String publishTime = "";
    //点赞数量
    public int likeNum;
    //播放次数
    public int pageView;
    //分享次数
    public int shareNum;
    //是否是新数据
    public boolean isNewData = true;

    @Override
    public String toString() {
        // Each label is decoded at call time and followed by its field; string fields get a
        // closing quote, numbers and the boolean don't, and a final brace ends the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoCover + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subTitle + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishDate + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishTime + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + likeNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + pageView +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + shareNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isNewData +
                "}";
    }
}

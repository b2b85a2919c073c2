/*
 * Serializable holder for the channel list. Each channel carries a name, an id, a source, subtitle
 * text and a flag that says whether to show the subtitle. All state sits in plain fields with
 * getters and setters, and being Serializable lets an instance travel as a Serializable extra in a
 * Bundle or Intent.
 */
package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/** The news channels (tabs) of the news screen. */
public class QjChannelListBean implements Serializable {
    /**
     * Null until set; getChannels returns the stored list itself, so changes made through it reach
     * this bean.
     */
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /** One channel: its name, id, the source that serves it, and an optional subtitle. */
    public static class ChannelsBean implements Serializable {
        /**
         * Null until a setter or a deserializer fills them; no defaults are applied.
         */
        private String channel_name;
        private String channelId;
        private String source;
        private String subTitile;
        /**
         * A primitive, so it defaults to false and the subtitle counts as hidden unless set.
         */
        private boolean showSubbtile;

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSubTitile() {
            return subTitile;
        }

        public void setSubTitile(String subTitile) {
            this.subTitile = subTitile;
        }

        public boolean isShowSubbtile() {
            return showSubbtile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }
    }
}

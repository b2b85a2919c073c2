/*
 * Holds one remote configuration switch: its on/off flag, its name, a bean of string attributes,
 * and a map from app version name to channel lists. containsAreacode checks whether the area code
 * stored in ConfigManager2 appears in the bean's split bmock_areas list. The two channel methods
 * check whether the app's channel is listed for the current version. containsChannel caches the
 * channel in channelName, while containsChannelExamine reads it afresh on each call and logs every
 * step.
 */
package com.comm.common_sdk.config.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import unnamed.AppInfoUtils;
import unnamed.ChannelUtils;
import unnamed.ConfigManager2;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class ConfigEntity {
    /**
     * 是否启用
     */
    public boolean isOpen;
    /**
     * May be null; containsAreacode then returns false.
     */
    public AttributeMapBean attributeMap;
    public String switcherName;
    /**
     * Raw map keyed by version name. Values are cast to List<String>, so a value that is not a
     * List throws ClassCastException when a channel method reads it.
     */
    public Map bmockMap;
    /**
     * Filled lazily by containsChannel from ChannelUtils and reused on later calls.
     */
    private String channelName;

    private final static String LOCATION_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public boolean containsAreacode() {
        if (attributeMap == null) return false;
        if (TextUtils.isEmpty(attributeMap.bmock_areas)) {
            return false;
        }
        // Defaults to an empty string, so currentAreacode is never null when equals is called on
        // it below.
        String currentAreacode = ConfigManager2.getInstance().getString(LOCATION_AREACODE, "");
        // The separator comes from StringDecoder. Matching is exact and case-sensitive, and it
        // checks the pieces in order, stopping at the first hit.
        String[] areacodes = attributeMap.bmock_areas.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (areacodes != null) {
            int length = areacodes.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    if (currentAreacode.equals(areacodes[i])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public static class AttributeMapBean {
        public String ad_is_update;
        public String closeBtn;
        public String advertising_style;
        public String downTime;
        public String advertising_source;
        public String render;
        public int isValid;
        public String name;
        public String url;
        public String loopRule;
        public String upTime;
        public String name2;
        public String advertising_type;
        public String iconUrl;
        public String ad_list;
        public String operating_style;
        public String operating_type;
        public String day_show_limit;
        public String advertising_reqTime;
        public String new_user_block_days;
        /**
         * The area list read by containsAreacode; a null or empty value means no area matches.
         */
        public String bmock_areas;
    }

    public boolean containsChannel() {
        if (bmockMap == null) return false;
        String versionName = AppInfoUtils.getVersionName();
        List<String> channelList = (List<String>) bmockMap.get(versionName);
        // A version with no list, or with an empty one, is logged and counts as not matching.
        if (channelList == null || channelList.isEmpty()) {
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName);
            return false;
        }
        // The channel is looked up only once per entity; later calls reuse the cached value.
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtils.getChannel();
        }
        // Example: if bmockMap maps the current version to a list of two channels, this returns
        // true only when the app's channel equals one of them.
        return channelList.contains(channelName);
    }


    public boolean containsChannelExamine() {
        if (bmockMap == null) return false;
        String versionName = AppInfoUtils.getVersionName();
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bmockMap.toString());
        List<String> channelList = (List<String>) bmockMap.get(versionName);
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelList);
        if (channelList == null || channelList.isEmpty()) return false;
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelList.toString());
        // Unlike containsChannel, this reads the channel on every call and never stores it in
        // channelName.
        String currentChannelName = ChannelUtils.getChannel();
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentChannelName);
        return channelList.contains(currentChannelName);
    }

}

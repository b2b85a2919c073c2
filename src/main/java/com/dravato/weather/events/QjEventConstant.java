/*
 * Holds shared event-name constants, each produced at class load by StringDecoder.decode.
 */
package com.dravato.weather.events;

import unnamed.StringDecoder;

/**
 * 全局常量
 *
 */
public interface QjEventConstant {

    String HOME_PLAY_VOICE_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    String AIR_QUALITY_POSITION_PACKUP = StringDecoder.decode(new byte[]{}, new byte[]{});

}

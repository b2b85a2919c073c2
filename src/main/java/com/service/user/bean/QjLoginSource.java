/*
 * Holds a fixed set of named string constants that other code compares against or passes around to
 * tag a state. Each value is produced by StringDecoder.decode from a pair of byte arrays when the
 * interface is first initialized, so its text cannot be read in the source. Code should refer to
 * these fields rather than copy their text. Names starting STATE_LOGIN_ form one group and the
 * rest start with STATE_ alone.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjLoginSource {
    /**
     * Interface fields are implicitly public static final, so each decode runs once and the result
     * is shared by every caller.
     */
    String STATE_LOGIN_MINE = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_PANORAMA = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_OPEN = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_ORDER = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_SAFE = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_PHONE_PAY_TICKET = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_PHONE_PAY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_COUNTERSIGN_PAY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_RELIEVED_PAY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_PAYCONTER = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_LOGIN_PAYCONTER_ORDER = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * From here on the names drop the LOGIN part and start with STATE_ alone.
     */
    String STATE_HOME_TASK = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_VOTE_LIST_TASK = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_VOTE_DETAIL = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_WEATHER_VOICE = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_PANORAMA = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_PERSONAL_RANKING = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_HOME_SIGNIN = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_HOME_DRINK = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_HOME_WALK = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_19_9_COUPON = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_HOME_COUPONS = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_RED_PACKET = StringDecoder.decode(new byte[] {}, new byte[] {});
    String STATE_PRODUCT_DETAIL = StringDecoder.decode(new byte[] {}, new byte[] {});
}

/*
 * Holds one commodity-group string, computed by StringDecoder.decode when the interface
 * initializes.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityGroupType {
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
}

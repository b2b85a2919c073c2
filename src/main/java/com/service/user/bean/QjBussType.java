/*
 * Holds two business-type strings, each computed by StringDecoder.decode when the interface
 * initializes.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjBussType {
    String COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String COMMODITY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
}

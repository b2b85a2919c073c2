/*
 * Groups four named string constants, each decoded by StringDecoder.decode once when the interface
 * is initialized.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjSaleStatus
{
    String SALE_STATUS_COMING = StringDecoder.decode(new byte[] {}, new byte[] {});
    String SALE_STATUS_IN = StringDecoder.decode(new byte[] {}, new byte[] {});
    String SALE_STATUS_NONE = StringDecoder.decode(new byte[] {}, new byte[] {});
    String SALE_STATUS_OUT = StringDecoder.decode(new byte[] {}, new byte[] {});
}

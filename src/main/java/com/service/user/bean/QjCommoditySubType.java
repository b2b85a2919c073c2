/*
 * Groups subtype strings by coupon family, with each nested interface also carrying its own
 * commodityType string; every value comes from StringDecoder.decode.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommoditySubType {
    /**
     * Nested interfaces are implicitly public and static, so these read as
     * QjCommoditySubType.PrepaidCoupon.HF_1 and so on.
     */
    interface PrepaidCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_9D9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_EXCHANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ShoppingCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MALL_FREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MALL_GOF = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}

/*
 * Copies three values from a payment result map into resultStatus, result and memo, taking each
 * from the entry whose key equals a decoded name. A null map leaves all three fields null, and
 * keys that match none of the names are ignored. toString joins the three values with decoded text
 * pieces.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import java.util.Map;

import unnamed.StringDecoder;

public class QjPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Keys are compared with TextUtils.equals, which accepts null without throwing. A name with no
     * matching key leaves its field null.
     */
    public QjPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // If several keys could match, the later one in the map's iteration order wins.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // String concatenation appends a null field as the text "null".
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + resultStatus
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + memo
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + result
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}

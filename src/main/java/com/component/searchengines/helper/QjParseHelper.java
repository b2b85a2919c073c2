/*
 * Turns area-code JSON text into an AreaCodeResponse using the app component's JSON service,
 * reached through the context. It returns null for a null context, for empty text, or when parsing
 * throws.
 */
package com.component.searchengines.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;

public class QjParseHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static AreaCodeResponse parseAreaCodeResponse(Context context, String data) {
        if (context == null || TextUtils.isEmpty(data)) {
            return null;
        }

        // The raw text is logged before parsing, so a parse failure can still be traced from the
        // log.
        Logger2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);

        try {
            return ToastUtils2.getAppComponent(context).getJsonService().fromJson(data, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

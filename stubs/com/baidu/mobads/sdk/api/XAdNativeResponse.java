// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

/** A loaded feed ad; the stand-in never produces one. */
public interface XAdNativeResponse extends NativeResponse {
}

/*
 * Declares the red-packet module's router service. openRedPacketPage is a plain alias of
 * openRedPacket, and openRedPacketWithSource also passes an integer source.
 */
package com.service.redpacket;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The red-packet module: opens its page. */
public interface QjRedPacketService extends IProvider {

    void openRedPacketWithSource(Context context, String title, int source);

    void openRedPacket(Context context, String title);

    default void openRedPacketPage(Context context, String title) {
        openRedPacket(context, title);
    }
}

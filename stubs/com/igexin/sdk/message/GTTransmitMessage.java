// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves.
package com.igexin.sdk.message;

/** A pass-through push message. */
public class GTTransmitMessage {
}

// Stand-in for MMKV (com.tencent.mmkv), whose Android package is native code that can't run on the JVM.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}

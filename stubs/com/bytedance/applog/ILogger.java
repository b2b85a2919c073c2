// Stand-in for the Rangers AppLog SDK (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}

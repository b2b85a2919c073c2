/*
 * Finds a channel string by scanning the installed package's zip entries for a name starting with
 * a prefix and taking the part after the first separator, falling back to a fixed default.
 * getChannel caches this result in a static field, and getHumeChannel asks the imported SDK
 * instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道工具类
 */
public class ChannelUtils {

    /**
     * 渠道文件名前缀
     */
    public final static String apkEntryPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Empty means not yet read; getChannel reads the package again whenever it is empty.
     */
    public static String channelCache = "";

    /**
     * @return Hume SDK 读取的渠道号
     */
    public static String getHumeChannel(Context context) {
        String channel = HumeSDK.getChannel(context);
        return channel;
    }


    /**
     * @return 从安装包中读取的渠道号（带缓存）
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = readChannelFromApk(apkEntryPrefix);
        }

        return channelCache;
    }


    /**
     * 通过读取包指定内容的文件名称获取渠道号
     */
    public static String readChannelFromApk(String prefix) {
        String outentry = "";
        Context context = AppContextHolder3.obtain().getContext();
        String sourceDir = context.getApplicationInfo().sourceDir;
        // A further string from StringDecoder is put in front of the caller's prefix, so a match
        // needs both.
        prefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + prefix;
        ZipFile zipFile = null;
        String result = "";
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                outentry = entry.getName();
                // Only the first matching entry in zip order is used.
                if (outentry.startsWith(prefix)) {
                    result = outentry;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String channelOne = "";
        // split takes a regular expression. When no entry matched, result is empty, splits into
        // one piece and falls through to the default. Otherwise the channel is everything after
        // the first piece plus one more character, so any later separators stay in it.
        String[] str = result.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str != null && str.length >= 2) {
            String channel = result.substring(str[0].length() + 1);
            channelOne = channel;
        }
        if (TextUtils.isEmpty(channelOne)) {
            channelOne = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return channelOne;
    }


}

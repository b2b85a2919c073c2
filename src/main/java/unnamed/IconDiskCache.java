/*
 * Stores byte arrays on disk in the icon directory, keyed by the MD5 of their names. The
 * constructor first deletes files there that are older than seven days, then opens diskCache, and
 * get and put go through it. When the directory path is empty or opening throws, diskCache stays
 * null: get returns null and put does nothing. clear does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 磁盘缓存管理类
 */
public final class IconDiskCache implements ByteStore {

    public cb2 diskCache;

    public IconDiskCache() {
        try {
            String path = FileUtils.getIconDir();
            if (!TextUtils.isEmpty(path)) {
                File fileDir = new File(path);
                // 在开始的时候清理
                trimExpiredFiles(fileDir);
                diskCache = cb2.t(new File(path));

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses into directories and deletes only plain files last modified more than 604,800,000
     * ms (seven days) ago. Directories themselves are kept, and a directory that cannot be listed
     * is skipped.
     */
    public final void trimExpiredFiles(File file) {
        if (file == null) {
            LogUtils.d("\u4f20\u5165\u6587\u4ef6\u4e3a\u7a7a");
            return;
        }
        // 默认清除7天前的文件
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                LogUtils.w("files == null");
                return;
            }
            for (File itemFile : files) {
                // 递归搜索所有文件的lastModifyTime，如果大于7天，直接删掉
                trimExpiredFiles(itemFile.getAbsoluteFile());
            }
        } else {
            long lastModifyTime = file.lastModified();
            if (System.currentTimeMillis() - lastModifyTime > 7 * 24 * 60 * 60 * 1000L) {
                if (file.delete()) {
                    LogUtils.d("\u5220\u9664\u56fe\u7247\u7f13\u5b58\u6210\u529f");
                } else {
                    LogUtils.e("");
                }
            }
        }
    }

    @Override
    public final void clear() {
    }



    @Override
    public final byte[] get(String name) {
        if (null == diskCache) {
            return null;
        }
        byte[] bytes = null;

        FileInputStream fis = null;
        try {
            // Returns null for a missing entry, on any read failure and when no cache is open; the
            // stream is closed in every case.
            cb2.d snapShot = diskCache.a(KeyUtil.getMD5(name));
            if (snapShot == null) {
                return null;
            }

            fis = (FileInputStream) snapShot.a();
            bytes = FileUtils.getByteFromStream(fis);
        } catch (Exception e) {
            e.printStackTrace();
            bytes = null;
        } finally {
            FileUtils.close(fis);
        }

        return bytes;
    }

    @Override
    public final void put(String name, byte[] bytes) {
        if (null == diskCache) {
            return;
        }

        cb2.b edit = null;
        OutputStream os = null;
        try {
            // Nothing is written when the editor is null. On any exception, including a null bytes
            // array, edit.c() is called if an editor was obtained, and the stream is closed in
            // every case.
            edit = diskCache.b(KeyUtil.getMD5(name));
            if (edit != null) {
                os = edit.b();
                os.write(bytes, 0, bytes.length);
                edit.e();
                diskCache.flush();
            }

        } catch (Exception e) {
            try {
                if (edit != null) {
                    edit.c();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            FileUtils.close(os);
        }
    }



}

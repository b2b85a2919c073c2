package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 断点存储类
 * 组合SQLite存储与内存存储，提供断点的读取和存储操作。
 */
public class DualBreakpointStore implements DownloadStore {
    // SQLite断点存储
    public final BreakpointSQLiteHelper sqliteStore;
    // 内存断点存储
    public final BreakpointStoreOnCache memoryStore;

    /**
     * 初始化SQLite断点存储和内存断点存储。
     */
    public DualBreakpointStore(Context context) {
        Context appContext = context.getApplicationContext();
        sqliteStore = new BreakpointSQLiteHelper(appContext);
        //内存断点存储，由SQLite存储提供的数据初始化
        memoryStore = new BreakpointStoreOnCache(sqliteStore.c(), sqliteStore.a(), sqliteStore.b());
    }

    /**
     * 由内存存储查找与给定信息对比的其他断点信息
     * @param task 下载任务
     * @param info 任务信息
     * @return 断点信息
     */
    @Nullable
    @Override
    public BreakpointInfo findAnotherInfoFromCompare(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        return memoryStore.findAnotherInfoFromCompare(task, info);
    }

    @Override
    public boolean b(int id) {
        return memoryStore.b(id);
    }

    /**
     * 任务开始时的处理
     * @param id 任务ID
     */
    @Override
    public void onTaskStart(int id) {
        memoryStore.onTaskStart(id);
    }

    /**
     * 获取响应文件名
     * @param filename 查询键
     * @return 响应文件名
     */
    @Nullable
    @Override
    public String getResponseFilename(String filename) {
        return memoryStore.getResponseFilename(filename);
    }

    /**
     * 内存存储处理成功时同步到SQLite存储
     * @param id 任务ID
     * @return 内存存储是否处理成功
     */
    @Override
    public boolean e(int id) {
        if (memoryStore.e(id)) {
            sqliteStore.e(id);
            return true;
        }

        return false;
    }

    /**
     * 任务结束后的处理
     * 任务正常完成时同时处理SQLite存储
     * @param id        任务ID
     * @param endCause 结束原因
     * @param ex        异常信息
     */
    @Override
    public void onTaskEnd(int id, @NonNull EndCause endCause, @Nullable Exception ex) {
        memoryStore.onTaskEnd(id, endCause, ex);
        if (endCause == EndCause.COMPLETED) {
            sqliteStore.g(id);
        }
    }

    @Nullable
    @Override
    public BreakpointInfo getAfterCompleted(int id) {
        return null;
    }

    /**
     * 根据断点ID获取断点信息
     * @param id 断点ID
     * @return 断点信息
     */
    @Nullable
    @Override
    public BreakpointInfo get(int id) {
        return memoryStore.get(id);
    }

    /**
     * 进度同步时的处理，并把块的当前值写入SQLite存储
     * @param info       断点信息
     * @param blockIndex 块索引
     * @param increaseBytes 增加的字节数
     * @throws IOException 存储失败时抛出
     */
    @Override
    public void onSyncToFilesystemSuccess(@NonNull BreakpointInfo info, int blockIndex, long increaseBytes) throws IOException {
        memoryStore.onSyncToFilesystemSuccess(info, blockIndex, increaseBytes);
        final long blockOffset = info.c(blockIndex).c();
        sqliteStore.j(info, blockIndex, blockOffset);
    }

    @Override
    public boolean isOnlyMemoryCache() {
        return false;
    }

    /**
     * 内存存储处理成功时同步到SQLite存储
     * @param id 断点ID
     * @return 内存存储是否处理成功
     */
    @Override
    public boolean j(int id) {
        if (memoryStore.j(id)) {
            sqliteStore.d(id);
            return true;
        }

        return false;
    }

    @Override
    public int findOrCreateId(@NonNull DownloadTask task) {
        return memoryStore.findOrCreateId(task);
    }

    /**
     * 创建断点信息并插入SQLite存储
     * @param task 下载任务
     * @return 断点信息
     * @throws IOException 存储失败时抛出
     */
    @NonNull
    @Override
    public BreakpointInfo createAndInsert(@NonNull DownloadTask task) throws IOException {
        final BreakpointInfo info = memoryStore.createAndInsert(task);
        sqliteStore.insert(info);
        return info;
    }

    /**
     * 删除断点信息
     * @param id 断点ID
     */
    @Override
    public void remove(int id) {
        memoryStore.remove(id);
        sqliteStore.g(id);
    }

    /**
     * 更新断点信息，同时写入SQLite存储
     * @param info 断点信息
     * @return 内存存储的更新结果
     */
    @Override
    public boolean update(@NonNull BreakpointInfo info) throws IOException {
        final boolean isChanged;
        isChanged = memoryStore.update(info);
        sqliteStore.l(info);

        final String filenameOnStore = info.g();
        t22.i("BreakpointStoreOnSQLite", "update "+ info);
        if (info.o() && filenameOnStore != null) {
            sqliteStore.k(info.l(), filenameOnStore);
        }
        return isChanged;
    }

}

/*
 * Owns one bitmap built from the width, height and config given at construction. The bitmap is
 * created at once, can be recycled, and is created anew by a later allocate call. Every method
 * locks on the object itself, so allocate, recycle and the getters never interleave with each
 * other.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 可复用的位图资源，构造时分配，释放后可按需重新分配
 * 所有访问均加锁，支持跨线程访问
 */
public class ReusableBitmap implements BitmapSource {

    // 位图实例，读写均在同步块内
    public Bitmap bitmap;
    // 位图尺寸参数
    public int width;
    public int height;
    // 位图配置格式
    public Bitmap.Config config;

    /**
     * 构造可复用位图实例
     * @param width 位图宽度
     * @param height 位图高度
     * @param config 像素格式配置
     */
    public ReusableBitmap(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.config = config;
        allocate(); // 初始化时立即分配内存
    }

    /**
     * 同步方式分配位图内存
     * 加锁后检查，避免重复分配
     */
    public void allocate() {
        synchronized (this) { // 使用对象锁保证原子操作
            // Only a missing bitmap is created, so repeated allocate calls keep the existing one,
            // and a call after recycle makes a fresh one with the same size and config.
            if (this.bitmap == null) {
                // 根据指定参数创建新位图
                this.bitmap = Bitmap.createBitmap(width, height, config);
            }
        }
    }

    /**
     * 线程安全地获取位图实例
     * @return 当前位图引用，可能为null
     */
    @Override public Bitmap getBitmap() {
        // Between recycle and the next allocate this returns null, so callers have to check the
        // result.
        synchronized (this) { // 同步块确保读取的可见性
            return bitmap;
        }
    }

    /**
     * 获取当前位图宽度（同步读取）
     */
    @Override public int getWidth() {
        synchronized (this) {
            return width;
        }
    }

    /**
     * 获取当前位图高度（同步读取）
     */
    @Override public int getHeight() {
        synchronized (this) {
            return height;
        }
    }

    /**
     * 释放位图资源并解除引用
     */
    public void recycle() {
        synchronized (this) { // 保证回收操作的原子性
            if (bitmap != null) {
                bitmap.recycle(); // 调用系统回收内存
                bitmap = null; // 解除引用
            }
        }
    }
}

/*
 * Offers five fixed cache-size strategies, each scaling the app's memory class from
 * ActivityManager by a factor and capping the result. LOWEST and LOW share the factor 0.002 with a
 * cap of 150, and HIGH uses 0.005 with a cap of 500. MEDIUM and MEDIUM_LOW both use 0.0008 with a
 * cap of 80. getLevel tells the strategies apart, running from 0 to 4 in declaration order.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 缓存控制的工具管理类 <br/>
 */

public interface MemoryCacheSize {

  public static final MemoryCacheSize LOWEST = new MemoryCacheSize() {

    @Override
    public int getCacheSize(Context context) {
      try {
        ActivityManager activityManager = (ActivityManager) context
            .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int memClass = activityManager.getMemoryClass();
        // For a memory class of 64, 64 * 0.002 * 1024 = 131.072, which truncates to 131. For 256
        // the result is 524, capped to 150.
        int size = (int) (memClass * 0.002f * 1024);
        return size >= 150 ? 150 : size;
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Any failure, including a missing service, yields 0 here and in LOW.
      return 0;
    }

    public int getLevel() {
      return 0;
    }

  };

  public static final MemoryCacheSize LOW = new MemoryCacheSize() {

    @Override
    public int getCacheSize(Context context) {
      try {
        ActivityManager activityManager = (ActivityManager) context
            .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int memClass = activityManager.getMemoryClass();
        int size = (int) (memClass * 0.002f * 1024);
        return size >= 150 ? 150 : size;
      } catch (Exception e) {
        e.printStackTrace();
      }
      return 0;
    }

    public int getLevel() {
      return 1;
    }
  };

  public static final MemoryCacheSize HIGH = new MemoryCacheSize() {

    @Override
    public int getCacheSize(Context context) {
      // Unlike LOWEST and LOW, this strategy and the two medium ones let exceptions propagate. A
      // memory class of 256 gives 1310, capped to 500.
      ActivityManager activityManager = (ActivityManager) context
          .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      int memClass = activityManager.getMemoryClass();
      int size = (int) (memClass * 0.005f * 1024);
      return size >= 500 ? 500 : size;
    }

    public int getLevel() {
      return 2;
    }
  };

  public static final MemoryCacheSize MEDIUM = new MemoryCacheSize() {

    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager = (ActivityManager) context
          .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      int memClass = activityManager.getMemoryClass();
      // A memory class of 64 gives 52, below the cap; 128 gives 104, capped to 80.
      int size = (int) (memClass * 0.0008f * 1024);
      return size >= 80 ? 80 : size;
    }

    public int getLevel() {
      return 3;
    }
  };

  public static final MemoryCacheSize MEDIUM_LOW = new MemoryCacheSize() {

    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager = (ActivityManager) context
          .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      int memClass = activityManager.getMemoryClass();
      int size = (int) (memClass * 0.0008f * 1024);
      return size >= 80 ? 80 : size;
    }

    public int getLevel() {
      return 4;
    }
  };

  /**
   * Returns this strategy's cache size, using the context's activity manager.
   */
  public abstract int getCacheSize(Context context);

  public abstract int getLevel();
}

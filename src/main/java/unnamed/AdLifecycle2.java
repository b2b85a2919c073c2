/*
 * Contract for an ad that has one call to load it and one call to release it.
 */
package unnamed;

public interface AdLifecycle2 {

  /**
   * 填充广告
   */
  void loadAd();

  /**
   * 释放
   */
  void release();

}

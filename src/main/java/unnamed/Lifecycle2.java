/*
 * Contract of three no-argument calls to start, pause and release an implementer.
 */
package unnamed;

public interface Lifecycle2 {

    void start();

    void pause();

    //释放资源
    void release();
}

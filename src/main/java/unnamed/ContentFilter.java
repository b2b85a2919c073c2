/*
 * Decides whether a given file or directory path is accepted.
 */
package unnamed;

public interface ContentFilter extends BaseInterface {

    boolean accept(String fileOrDir);
}

/*
 * Holds one process-wide mutable int that starts at 0, with no synchronization.
 */
package unnamed;

public class SharedCounter {
    public static int count = 0;
}

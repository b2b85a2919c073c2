/*
 * One global switch shared by all callers, false until some code sets it.
 */
package unnamed;

public class FeatureFlags {
    public static boolean enabled;

}

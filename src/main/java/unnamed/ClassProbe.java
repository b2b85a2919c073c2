/*
 * Records at class-load time whether certain classes can be loaded, as static flags each computed
 * once through isClassPresent. Five flags probe decoded class names. Two probe the simple and
 * greenrobot EventBus classes.
 */
package unnamed;

public class ClassProbe {

	public static final boolean classFound1 = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound2 = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound3 = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound4 = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound5 = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
	
    /** The event buses the app can post to (both are on this build's class path). */
    public static final boolean hasSimpleEventBus = isClassPresent(org.simple.eventbus.EventBus.class.getName());
    public static final boolean hasGreenRobotEventBus = isClassPresent(org.greenrobot.eventbus.EventBus.class.getName());

    // 检查类是否存在的方法
    public static boolean isClassPresent(String baseTaskId) {
        try {
            // forName loads and initializes the class. Only ClassNotFoundException maps to false;
            // other failures, such as an ExceptionInInitializerError or a LinkageError, propagate
            // from the static initializer.
            Class.forName(baseTaskId);
            // 类存在
            return true;
        } catch (ClassNotFoundException e) {
            // 类不存在
            return false;
        }
    }
}

package unnamed;

public class ClassProbe {

	public static final boolean classFound1 = isClassPresent(StringCodec.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound2 = isClassPresent(StringCodec.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound3 = isClassPresent(StringCodec.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound4 = isClassPresent(StringCodec.decode(new byte[]{}, new byte[]{}));
	public static final boolean classFound5 = isClassPresent(StringCodec.decode(new byte[]{}, new byte[]{}));
	
    // 检查类是否存在的方法
    public static boolean isClassPresent(String baseTaskId) {
        try {
            Class.forName(baseTaskId);
            // 类存在
            return true;
        } catch (ClassNotFoundException e) {
            // 类不存在
            return false;
        }
    }
}

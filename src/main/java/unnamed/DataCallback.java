package unnamed;

/**
 * 数据回调接口
 * @param <T> 数据类型泛型
 */
public interface DataCallback<T> {
    /**
     * 数据获取成功回调
     * @param requestId 请求ID
     * @param data 返回的数据
     */
    void onSuccess(int requestId, T data);
    
    /**
     * 数据获取失败回调
     * @param requestId 请求ID
     * @param error 错误信息
     */
    void onError(int requestId, String error);
}

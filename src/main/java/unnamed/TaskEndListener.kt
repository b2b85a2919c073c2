package unnamed

/**
 * 任务结束回调接口
 */
interface TaskEndListener {
    /**
     * 任务完成回调
     */
    fun taskEnd()
}

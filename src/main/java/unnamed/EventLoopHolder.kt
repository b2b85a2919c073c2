package unnamed

/**
 * Keeps one EventLoop per thread in a ThreadLocal: getEventLoop creates one through
 * EventLoopFactory on first use, setEventLoop replaces it, and clearEventLoop empties the slot.
 */
object EventLoopHolder{
    private val eventLoop:ThreadLocal<EventLoop?> = ThreadLocal()
    
    fun getEventLoop():EventLoop{
        val threadLocal= eventLoop//基于线程的复用变量
        var eventLoop:EventLoop?=threadLocal.get()
        if (eventLoop==null){
            eventLoop=EventLoopFactory.create()
            threadLocal.set(eventLoop)
        }
        return eventLoop
    }
    fun clearEventLoop(){
        eventLoop.set(null)
    }
    fun setEventLoop(eventLoop: EventLoop) {
        this.eventLoop.set(eventLoop)
    }
}

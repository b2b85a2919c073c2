package unnamed

import com.service.dbcitys.QjDBServerDelegateSub

/** Finds the followed-cities database service (for a lazy property). */
object DbServerInitializer {
    @JvmStatic
    val instance: () -> QjDBServerDelegateSub? = { ServiceLocator.getInstance().getService(QjDBServerDelegateSub::class.java) }
}

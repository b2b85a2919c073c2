/*
 * Callback that receives a message as a string key with a nullable value of any type.
 */
package unnamed

interface MessageListener {
    fun onMessage(key: String, value: Any?)
}

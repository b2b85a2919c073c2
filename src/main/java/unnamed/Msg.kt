/*
 * A simple holder pairing an optional string key with any payload, with toString printing both.
 */
package unnamed

class Msg {
    var key: String? = null

    var data: Any? = null

    constructor()
    constructor(key: String?, data: Any?) {
        this.key = key
        this.data = data
    }

    override fun toString(): String {
        return "Msg{" +
                "key='" + key + '\'' +
                ", data=" + data +
                '}'
    }
}

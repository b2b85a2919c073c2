/*
 * Holds one selectable feedback option: a value, label, description, hint, icon and selected flag,
 * each changeable through a setter. Identity rests only on the value, so equals and hashCode
 * ignore every other field.
 */
package unnamed

import android.graphics.drawable.Drawable

class FeedbackItem(
    private var value: String?
) {

    private var label: String? = null

    private var description: String? = null

    private var hint: String? = null


    /**
     * The constructor argument is copied here, and getValue and setValue use this field rather
     * than value.
     */
    private  var value2: String? = value

    private var selected: Boolean = false

    private var icon: Drawable? = null

    fun getValue(): String? {
        return value2
    }

    fun getDescription(): String? {
        return description
    }

    fun getIcon(): Drawable? {
        return icon
    }

    fun getHint(): String? {
        return hint
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun setValue(value: String?) {
        this.value2 = value
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }


    fun setLabel(label: String?) {
        this.label = label
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }


    fun setHint(hint: String?) {
        this.hint = hint
    }


    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + description + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hint + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value2 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }

    /**
     * Two items with equal values, including both null, are equal whatever their label, icon or
     * selection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackItem) return false

        if (value2 != other.value2) return false

        return true
    }

    /**
     * Null hashes to 0, which matches equals. Because setValue changes the hash, an item should
     * not be changed while it sits in a hashed set or is used as a map key.
     */
    override fun hashCode(): Int {
        return value2?.hashCode() ?: 0
    }


}

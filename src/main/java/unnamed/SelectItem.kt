package unnamed

class SelectItem(
		val index: Int,
		val desc: String,
		var isSelect: Boolean
)
{
	/** The name the time dialog and the repeat item's binding use for [isSelect]. */
	var isSelected: Boolean
		get() = isSelect
		set(value) {
			isSelect = value
		}

	/** The name the settings page filters the chosen days by. */
	val selected: Boolean
		get() = isSelect

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other !is SelectItem) return false

		if (index != other.index) return false
		if (desc != other.desc) return false
		if (isSelect != other.isSelect) return false

		return true
	}

	override fun hashCode(): Int
	{
		var result = index
		result = 31 * result + desc.hashCode()
		result = 31 * result + (if (isSelect) 1 else 0)
		return result
	}

	override fun toString(): String
	{
		return (rx1.a(byteArrayOf(), byteArrayOf()) + index + rx1.a(byteArrayOf(), byteArrayOf()) + desc +
				rx1.a(byteArrayOf(), byteArrayOf()) + isSelect + ")")
	}
}

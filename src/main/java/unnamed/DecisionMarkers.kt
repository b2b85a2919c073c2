package unnamed

/**
 * Decision markers.
 */
object DecisionMarkers {
    /** "No decision" marker. */
    @JvmField
    val noDecision: Any = TextSymbol("NO_DECISION")

    /** Atomic-retry marker. */
    @JvmField
    val retryAtomic: Any = TextSymbol("RETRY_ATOMIC")
}

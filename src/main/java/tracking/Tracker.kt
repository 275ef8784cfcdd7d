package tracking

/**
 * Debug-log hooks left in the code (gap-map group 10): they record nothing; their arguments are
 * still evaluated by the callers.
 */
object Tracker {
    @JvmStatic
    fun umEvent(vararg args: Any?) {}

    @JvmStatic
    fun log(vararg args: Any?) {}

    /**
     * count is ignored, so any value, including zero or a negative one, has no effect.
     */
    @JvmStatic
    fun report(count: Int) {}

    @JvmStatic
    fun flush() {}

    @JvmStatic
    fun record() {}
}

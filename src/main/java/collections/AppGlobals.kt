package collections

/** Collection builders the Java code calls under these names (kotlin.collections equivalents). */
object AppGlobals {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> arrayListOf(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = ArrayList(items.asList())

    /**
     * The return type is Nothing, so callers need no value after the call.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

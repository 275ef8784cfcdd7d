package property

/** A float-valued key of the overlay's window animation, numbered by kind. */
class FloatTypeKey(val type: Class<*>, val kind: Int)

package history

import java.util.LinkedList

/** The last seven battery temperatures (℉), oldest first. */
class TemperatureHistory {
    /**
     * Nothing here keeps it at seven; code that appends must remove the head.
     */
    val temperatures = LinkedList<Double>()
}

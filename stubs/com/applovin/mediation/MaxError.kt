// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): a load or display error.
package com.applovin.mediation

class MaxError(val code: Int, val message: String) {
    companion object {
        /** What every stand-in load reports. */
        @JvmField val NO_FILL = MaxError(204, "No Fill")
    }
}

// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the page parameters a loaded ad carries for its reports.
package adcore

interface AdPageInfo {
    fun putParam(value: String?, key: String)
}

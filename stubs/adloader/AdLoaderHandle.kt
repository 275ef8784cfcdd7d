// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): a loader handle.
package adloader

interface AdLoaderHandle {
    var bannerMode: Boolean
}

/*
 * Forwards file operations to a delegate file system. Every override is final, so subclasses
 * cannot change the forwarding. Directory listings are copied and sorted, and metadata that has a
 * symlink target is rebuilt as a new object with the same fields.
 */
package okio

abstract class ForwardingFileSystem(
    delegate: y_2,
) : FileSystem() {
    private val delegate: FileSystem = delegate

    final override fun source(file: Path) = delegate.source(file)

    final override fun sink(file: Path) = delegate.sink(file)

    /**
     * Sorting a copy gives a fixed order whatever order the delegate returns, without changing the
     * delegate's list.
     */
    final override fun list(dir: Path): List<Path> {
        return delegate.list(dir)
            .toMutableList()
            .apply { sort() }
    }

    /**
     * A null from the delegate stays null. Otherwise the listing is sorted like list.
     */
    final override fun listOrNull(dir: Path): List<Path>? {
        return delegate.listOrNull(dir)
            ?.toMutableList()
            ?.apply { sort() }
    }

    /**
     * Metadata without a symlink target is returned unchanged. With a target, a copy with every
     * field carried over is returned.
     */
    final override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = metadata.symlinkTarget
        if (symlinkTarget != null) {
            return FileMetadata(
                isRegularFile = metadata.isRegularFile,
                isDirectory = metadata.isDirectory,
                symlinkTarget = symlinkTarget,
                size = metadata.size,
                createdAtMillis = metadata.createdAtMillis,
                lastModifiedAtMillis = metadata.lastModifiedAtMillis,
                lastAccessedAtMillis = metadata.lastAccessedAtMillis,
                extras = metadata.extras,
            )
        }

        return metadata
    }

    final override fun openReadOnly(file: Path) = delegate.openReadOnly(file)

    final override fun createDirectory(dir: Path) = delegate.createDirectory(dir)

    final override fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)

    final override fun delete(path: Path) = delegate.delete(path)

    final override fun toString(): String {
        // Uses the runtime class name, so each subclass prints its own name around the delegate.
        return "${this::class.simpleName}($delegate)"
    }
}

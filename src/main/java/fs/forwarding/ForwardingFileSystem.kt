/*
 * Wraps a BaseFileSystem and passes most calls straight to it, with two changes: directory
 * listings come back sorted, and sink first creates any missing parent directories. sink uses the
 * inherited exists check and this class's createDirectory before opening the delegate's sink.
 */
package fs.forwarding

import fileinfo.FileMetadata
import filesystem.BaseFileSystem
import filesystem.FileHandle
import filesystem.FileSystem
import filesystem.Path
import filesystem.Sink
import filesystem.Source

/**
 * A file system that forwards its operations to [delegate], returning directory listings sorted
 * and creating missing parent directories before opening a sink.
 */
class ForwardingFileSystem(
    protected val delegate: BaseFileSystem
) : FileSystem() {
    override fun appendingSink(file: Path): Sink = delegate.appendingSink(file)

    override fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path) = delegate.createDirectory(dir)

    override fun delete(path: Path) = delegate.delete(path)

    /**
     * The listing is copied into a mutable list so that sorting by Path's natural order does not
     * change the list the delegate returned.
     */
    override fun list(dir: Path): List<Path> = delegate.list(dir).toMutableList().apply {
        sort()
    }

    override fun metadata(path: Path): FileMetadata? = delegate.metadata(path)?.let { metadata ->
        metadata.symlinkTarget?.let {
            metadata.copy(symlinkTarget = metadata.symlinkTarget)
        } ?: metadata
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun sink(file: Path): Sink {
        // Create the missing parent directories, outermost first, before opening the sink.
        file.parent?.let { parent ->
            val toCreate = ArrayDeque<Path>()

            var path: Path? = parent
            // Walks upward until it reaches an existing ancestor or runs out of parents. For
            // /a/b/c/f where only /a exists, toCreate becomes [/a/b, /a/b/c].
            while (path != null && !exists(path)) {
                toCreate.addFirst(path)
                path = path.parent
            }

            for (create in toCreate) {
                // The directories are created outermost first, so each parent exists before its
                // child is created.
                createDirectory(create)
            }
        }

        return delegate.sink(file)
    }

    override fun source(file: Path): Source = delegate.source(file)

    /**
     * toString also uses this text.
     */
    fun describe(): String = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}

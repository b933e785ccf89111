package app.cache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Disk cache whose entries are stored under the SHA-256 hex digest of their key.
 */
internal class DiskCache(
  maxSize: Long,
  directory: Path,
  fileSystem: ft.s_2,
  taskRunner: qs.b_2,
) : CacheBackend {

  override val fileSystem: FileSystem = fileSystem

  private val store = JournalStore(
    fileSystem = fileSystem,
    directory = directory,
    taskRunner = taskRunner,
    maxSize = maxSize
  )

  override fun get(key: String): SnapshotEntry? {
    // Hashing turns every key into a 64-character hex name, so keys containing path separators or
    // odd characters still map to a fixed-length entry name.
    return store.get(key.encodeUtf8().sha256().hex())?.let { SnapshotEntry(it) }
  }

  override fun edit(key: String): EditorEntry? {
    return store.edit(key.encodeUtf8().sha256().hex())?.let { EditorEntry(it) }
  }

  /**
   * Read access to a stored entry.
   */
  class SnapshotEntry(
    private val snapshot: JournalStore.Snapshot
  ) : CacheBackend.Snapshot {
    override fun close() {
      snapshot.close()
    }

    // Closes this snapshot and opens an editor for the same entry
    override fun edit(): EditorEntry? {
      return snapshot.closeAndEdit()?.let { EditorEntry(it) }
    }

    /**
     * Index 0 is the source file and index 1 the sink file; EditorEntry uses the same indices.
     */
    override fun newSource(): Path = snapshot.file(0)

    override fun newSink(): Path = snapshot.file(1)
  }

  /**
   * Write access to an entry.
   */
  class EditorEntry(
    private val editor: JournalStore.Editor
  ) {
    fun newSource(): Path = editor.file(0)

    fun newSink(): Path = editor.file(1)

    // Commits the edit and returns a snapshot of the written entry
    fun commit(): SnapshotEntry? {
      return editor.commitAndGet()?.let { SnapshotEntry(it) }
    }

    fun abort() {
      // Passing false ends the edit without committing it.
      editor.complete(false)
    }
  }

}

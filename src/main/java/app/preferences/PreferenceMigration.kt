/*
 * Contract for stores that keep their own entries through a preferences wipe by rewriting them
 * into a shared editor.
 */
package app.preferences

import android.content.SharedPreferences

/**
 * A preference store that writes its own entries again into [editor]. The debug menu clears the
 * preferences and runs every migration in the same edit, so what a migration writes is what
 * survives the wipe (see app.debugmenu2.DebugEnvironmentSelectedCoroutine).
 */
fun interface PreferenceMigration {

    /**
     * Only writes into the given editor; the caller clears, commits or applies it.
     */
    fun migrate(editor: SharedPreferences.Editor)
}

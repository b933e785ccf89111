/*
 * Extends MenuSource with a lookup that returns the MenuItem for an id.
 */
package app.menu

import app.settings.menu.MenuItem

interface ItemLookup : MenuSource {
    fun findItem(id: Long): MenuItem
}

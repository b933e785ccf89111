package app.menu

/** What ItemLookup extends; it adds no members of its own. */
interface MenuSource

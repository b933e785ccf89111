/*
 * Interface that declares no members of its own and only extends BaseComponent.
 */
package app.search5

import app.searchbase.BaseComponent

interface SearchComponent : BaseComponent

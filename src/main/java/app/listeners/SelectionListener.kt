package app.listeners

import app.home.state.HomeState

/**
 * Interface for classes listening for pageteaser selection changes
 */
interface SelectionListener {

    /**
     * Called when a pageteaser is selected or unselected
     *
     * @param pageTeaser the pageteaser
     * @param selected   true if pageteaser selected
     */
    fun onSelectionChanged(pageTeaser: HomeState.Block.PageTeaser, selected: Boolean)

}

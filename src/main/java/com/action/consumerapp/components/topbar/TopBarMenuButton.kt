package com.action.consumerapp.components.topbar

/** The action buttons of the top bar, with their icon and label. */
typealias TopBarMenuButton = app.topbar.TopBarAction

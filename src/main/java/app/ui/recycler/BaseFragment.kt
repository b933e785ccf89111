package app.ui.recycler

typealias BaseFragment = base.BaseDialogFragment

package app.interactor

/** What MainViewModel checks deeplinks with (app.deeplink.PreferenceStorageHolder), as its definition names it. */
typealias MainInteractor = app.deeplink.PreferenceStorageHolder

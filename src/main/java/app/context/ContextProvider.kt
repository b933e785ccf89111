package app.context

// androidx.work.WorkManager as ClientDefinition builds it: ContextProvider.getInstance(context).
typealias ContextProvider = androidx.work.WorkManager

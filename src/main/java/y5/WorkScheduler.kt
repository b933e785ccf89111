package y5

// androidx.work.WorkManager under the name the definitions resolve it by (WorkScheduler::class is
// registered with ClientDefinition; ShoppingListMutator and the shopping-list use cases take a WorkManager).
typealias WorkScheduler = androidx.work.WorkManager

package y5

/** WorkManager, under the name the shopping list classes and their definitions use for it. */
typealias WorkScheduler = androidx.work.WorkManager

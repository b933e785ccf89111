package work

// The WorkManager that the shopping-list code schedules its workers with (androidx.work under R8's name).
typealias WorkScheduler = androidx.work.WorkManager

package ks

/** R8 name of kotlinx.coroutines.Job. */
typealias e2_2 = kotlinx.coroutines.Job

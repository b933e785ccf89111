package ks

/** R8 name of kotlinx.coroutines.CoroutineDispatcher. */
typealias c0_2 = kotlinx.coroutines.CoroutineDispatcher

package app.ui.list

import d5.i_2
import ks.c0_2

/** Base [i_2] that holds a retry action. */
abstract class RetryablePagingSource<Key : Any, Value : Any>(
    retryDispatcher: c0_2
) : i_2<Key, Value>() {
    /**
     * Stays null until a retry is set, so check it before calling.
     */
    var retryAction: (() -> Any)? = null
}

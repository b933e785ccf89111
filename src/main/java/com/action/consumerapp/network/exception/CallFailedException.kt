/*
 * Common IOException base for failed calls, so one catch handles every subclass.
 */
package com.action.consumerapp.network.exception

import java.io.IOException

open class CallFailedException(e: Throwable?) : IOException(e)

/*
 * Singleton thrown when a product lookup finds no match.
 */
package com.action.consumerapp.domain.usecase.products

object ProductNotFoundException : Exception()

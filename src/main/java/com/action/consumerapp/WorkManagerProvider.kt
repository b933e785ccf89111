/*
 * Acts as a lazy initializer that resolves WorkManager from Koin when invoked. A component with
 * its own scope resolves from that scope, and any other from the root scope, which is read through
 * Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.action.consumerapp

import androidx.work.WorkManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class WorkManagerProvider(private val koinComponent: KoinComponent) : () -> WorkManager {
    override fun invoke(): WorkManager {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> {
                koinComponent.getKoin().scopeRegistry.rootScope
            }
        }
        return scope.get()
    }
}

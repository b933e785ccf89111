@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.action.consumerapp

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import app.preferences.PribevikNotificationMigration

/**
 * Acts as a lazy initializer that resolves PribevikNotificationMigration from Koin when invoked. A
 * component with its own scope resolves from that scope, and any other from the root scope, which
 * is read through Koin's internal scopeRegistry.
 */
class TokenStoreProvider(private val koinComponent: KoinComponent) : () -> PribevikNotificationMigration {
    override fun invoke(): PribevikNotificationMigration {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> {
                koinComponent.getKoin().scopeRegistry.rootScope
            }
        }
        return scope.get()
    }
}

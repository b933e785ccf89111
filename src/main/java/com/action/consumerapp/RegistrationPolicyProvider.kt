/*
 * Acts as a lazy initializer that resolves AuthPreferences from Koin when invoked. A component
 * with its own scope resolves from that scope, and any other from the root scope, which is read
 * through Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.action.consumerapp

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import app.preferences.AuthPreferences

class RegistrationPolicyProvider(private val koinComponent: KoinComponent) : () -> AuthPreferences {
    override fun invoke(): AuthPreferences {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> {
                koinComponent.getKoin().scopeRegistry.rootScope
            }
        }
        return scope.get()
    }
}

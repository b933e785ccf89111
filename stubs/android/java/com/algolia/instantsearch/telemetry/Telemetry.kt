// Stand-in for Algolia InstantSearch's telemetry (com.algolia:instantsearch-android), which the registry does not
// serve. It records which search components the app sets up and with which parameters; the app's user-agent
// builder sends that record with each search (protobuf, gzip, base64).
package com.algolia.instantsearch.telemetry

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

enum class ComponentType { MultiSearcher }

enum class ComponentParam { Strategy }

@Serializable
data class Component(
    @ProtoNumber(1) val type: ComponentType,
    @ProtoNumber(2) val parameters: Set<ComponentParam>,
    @ProtoNumber(3) val isDummy: Boolean = false,
)

@Serializable
data class Schema(@ProtoNumber(1) val components: List<Component>)

class Telemetry private constructor() {

    data class ComponentParams(val params: Set<ComponentParam>, val isDummy: Boolean)

    private val traced = linkedMapOf<ComponentType, ComponentParams>()

    val components: Map<ComponentType, ComponentParams>
        get() = synchronized(traced) { traced.toMap() }

    fun trace(type: ComponentType, params: Set<ComponentParam> = emptySet()) {
        synchronized(traced) { traced[type] = ComponentParams(params, false) }
    }

    companion object {
        val shared = Telemetry()
    }
}

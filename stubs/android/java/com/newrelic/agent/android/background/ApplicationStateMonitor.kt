// Stand-in for New Relic's android-agent (com.newrelic.agent:android-agent), which the registry does not serve.
// The app reports each activity start and stop here; with no agent to tell, both are no-ops.
package com.newrelic.agent.android.background

class ApplicationStateMonitor private constructor() {

    fun activityStarted() {}

    fun activityStopped() {}

    companion object {
        private val instance = ApplicationStateMonitor()

        @JvmStatic
        fun getInstance(): ApplicationStateMonitor = instance
    }
}

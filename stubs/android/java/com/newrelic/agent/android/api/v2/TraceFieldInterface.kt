// Stand-in for New Relic's android-agent (com.newrelic.agent:android-agent), which the registry does not serve.
// The app's BaseActivity only declares this interface; it calls none of its members, so it has none here.
package com.newrelic.agent.android.api.v2

interface TraceFieldInterface

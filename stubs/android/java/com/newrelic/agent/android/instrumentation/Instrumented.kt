// Stand-in for New Relic's android-agent (com.newrelic.agent:android-agent), which the registry does not serve.
// Only what the app calls. The real agent rewrites marked classes at build time to report traces; this stand-in
// reports nothing: the annotation only marks the class.
package com.newrelic.agent.android.instrumentation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Instrumented

/*
 * Prepares what the app talks to in tests and resets Koin between them. install() must run once
 * per test class before any application starts, and after() runs once per test. The server starts
 * once and is shared by every test in the same sandbox, so its data carries over from one test to
 * the next.
 */
package com.action.consumerapp

import backend.BackendServer
import device.AndroidKeyStoreStandIn
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * What the device and the network give the app, for tests under Robolectric: the key store
 * stand-in and the back-end stand-in (one per test sandbox, on a free port, named by the setting
 * "backend.url" that the app reads). Install it in a companion's @BeforeClass, before the
 * application starts; as a rule it stops Koin after each test, since each test starts a new
 * application.
 */
class AppHost : ExternalResource() {

    override fun after() {
        // startKoin fails when Koin is already running, so without this the next test's
        // application could not start.
        stopKoin()
    }

    companion object {
        /**
         * lazy starts the server on first access, which is install(). Port 0 lets the system pick
         * a free port, which is then read back through boundPort.
         */
        val server: BackendServer by lazy { BackendServer(port = 0).start() }

        /** A sandbox of its own (another graphics mode) holds its own server: each test class points the setting at its sandbox's. */
        fun install() {
            // Must run before the application is created, like the property below.
            AndroidKeyStoreStandIn.install()
            // The trailing slash is part of the base URL the app reads.
            System.setProperty("backend.url", "http://localhost:${server.boundPort}/")
        }
    }
}

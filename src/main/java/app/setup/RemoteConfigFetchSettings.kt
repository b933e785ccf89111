package app.setup

/**
 * Extension lambda: it runs against a zo.c_2.a_2 instance passed as its receiver.
 */
val RemoteConfigFetchSettings: zo.c_2.a_2.() -> Unit = {
    b = 3600L
}

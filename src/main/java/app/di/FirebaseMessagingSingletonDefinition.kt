package app.di

import com.google.firebase.messaging.FirebaseMessaging
import vt.a_2
import yt.h_2

object FirebaseMessagingSingletonDefinition : Function2<h_2, a_2, FirebaseMessaging> {
    override fun invoke(p1: h_2, p2: a_2): FirebaseMessaging {
        // Returns Firebase's shared default instance. Neither p1 nor p2 is used.
        return FirebaseMessaging.getInstance()
    }
}

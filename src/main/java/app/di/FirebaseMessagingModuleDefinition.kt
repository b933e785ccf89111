package app.di

import com.google.firebase.messaging.FirebaseMessaging

// Registers FirebaseMessaging as a single in the root scope
object FirebaseMessagingModuleDefinition : Function1<ut.a_2, Unit> {
    override fun invoke(p1: ut.a_2) {
        val factory = a0.x0_2.g(
            rt.a_2(xt.a_2.c, FirebaseMessaging::class, null, FirebaseMessagingSingletonDefinition, 1),
            p1,
        )
        // The factory is added to p1.c only when p1.a is true. Otherwise p1.c stays unchanged.
        if (p1.a) {
            p1.c.add(factory)
        }
    }
}

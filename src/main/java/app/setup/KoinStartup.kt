/*
 * Builds the setup callback for the passed object. The callback installs a logger first, hands
 * over the wrapped application, and then gathers eleven module definitions in the listed order.
 * When the logger accepts INFO, loading goes through a timed path and the definition count and
 * duration are logged. Otherwise the modules are loaded directly, passing the object's own b flag.
 */
package app.setup

import app.catalog.di.CatalogModule
import app.di.AppModule
import app.di.AppModule2
import app.di.AppModule3
import app.di.AppModule4
import app.di.AppModule5
import app.di.AppModuleDefinition
import app.di.FirebaseMessagingModuleDefinition
import app.di.analytics.AnalyticsModule
import app.security.di.SecurityModule
import com.action.consumerapp.ActionApplication

fun KoinStartup(application: ActionApplication): (ot.d_2) -> Unit = { koinApplication ->
    // Install the logger before any module is loaded
    koinApplication.a.c = kt.a_2()
    val logger = koinApplication.a.c
    val level = tt.b_2.INFO
    if (logger.d(level)) {
        koinApplication.a.c.c("[init] declare Android Context")
    }
    koinApplication.a.a(a0.p_2.L(el.c0_2.W(jt.b_2(application))), true)
    val modules = a0.p_2.M(*arrayOf(
        el.c0_2.W(AppModuleDefinition.instance),
        el.c0_2.W(AppModule2.INSTANCE),
        el.c0_2.W(AppModule4.instance),
        el.c0_2.W(AppModule3.instance),
        el.c0_2.W(AppModule5.INSTANCE),
        el.c0_2.W(AppModule.instance),
        el.c0_2.W(FirebaseMessagingModuleDefinition.INSTANCE),
        el.c0_2.W(CatalogModule()),
        el.c0_2.W(SecurityModule.instance),
        el.c0_2.W(app.di2.AppModule.INSTANCE),
        el.c0_2.W(AnalyticsModule()),
    ))
    // With INFO logging the module loading is timed and reported
    if (koinApplication.a.c.d(level)) {
        // The duration is read as a Number and widened to Double, so both whole and fractional
        // timings print.
        val durationMs = (xk.sb_2.G(ot.c_2(koinApplication, modules)).u as Number).toDouble()
        // The count is the size of the whole map after loading, so it includes any entries present
        // before these modules.
        val definitionCount = (koinApplication.a.b.u as Map<*, *>).size
        koinApplication.a.c.c("loaded $definitionCount definitions - $durationMs ms")
    } else {
        koinApplication.a.a(modules, koinApplication.b)
    }
}

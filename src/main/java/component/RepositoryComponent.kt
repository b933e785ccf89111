/*
 * Wraps the context held by RepositoryFactory in a supplier that builds in-app update managers
 * when asked.
 */
package component

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.util.function.Supplier

/** Play app-update's component (R8 names): its provider hands out the AppUpdateManager for the factory's context. */
class RepositoryComponent(factory: RepositoryFactory) {
    /**
     * Each get() calls AppUpdateManagerFactory.create again with the same context, and nothing
     * here keeps the result.
     */
    val repositoryProvider: Supplier<AppUpdateManager> = Supplier { AppUpdateManagerFactory.create(factory.context) }
}

/** Play app-update's context module (R8 name): the application context the manager is built with. */
class RepositoryFactory(val context: android.content.Context)

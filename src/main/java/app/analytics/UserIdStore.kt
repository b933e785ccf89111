/*
 * Caches a user id string that is read once from the default shared preferences; a volatile flag
 * and a write lock with a double check keep that read to one.
 */
package app.analytics

import android.preference.PreferenceManager
import ei.n_2
import java.util.concurrent.locks.ReentrantReadWriteLock

/** Loads the user id from the default shared preferences. */
object UserIdStore {

  val TAG: String = UserIdStore::class.java.simpleName

  var userId: String? = null
  @Volatile var userIdLoaded = false
  val lock = ReentrantReadWriteLock()

  fun loadUserId() {
    if (userIdLoaded) {
      return
    }

    lock.writeLock().lock()
    try {
      if (!userIdLoaded) { // double-check, could be loaded by another thread
        val preferences =
          PreferenceManager.getDefaultSharedPreferences(n_2.a())

        userId =
          preferences.getString(
            "com.facebook.appevents.AnalyticsUserIDStore.userID",
            null
          )

        // This is set after userId, so a thread that sees true also sees the id; a missing key
        // still counts as loaded and is not retried.
        userIdLoaded = true
      }
    } finally {
      lock.writeLock().unlock()
    }
  }
}

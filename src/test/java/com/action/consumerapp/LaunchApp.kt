/*
 * Writes the consent and onboarding flags from system properties, then builds the launcher
 * activity. It then follows each activity the current one starts until one starts nothing more.
 * The last screen gets several seconds of mixed simulated and real time to take in background
 * loads, and Screenshots.save writes it out. NATIVE graphics mode makes drawing produce real
 * pixels. The qualifiers fix a 360×640 dp screen at xhdpi, 2 px per dp, so 720×1280 px.
 */
package com.action.consumerapp

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app": boots the Application named in the manifest and the LAUNCHER activity under
 * Robolectric with the back-end stand-in, follows the activities that the start opens, then saves
 * target/launch.png. Not matched by surefire's default test patterns; run it with
 * `./build.sh test-compile exec:exec@run-app`. With -Dconsent=true -Donboarded=true the stored
 * flags say that consent was given and onboarding done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val host = AppHost()

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // A property that is absent or not exactly "true" stores false, so a plain run starts as a
        // first run with consent still unanswered.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("did_respond_to_cookie_consent", System.getProperty("consent") == "true")
            .putBoolean("has_completed_onboardiong_flow", System.getProperty("onboarded") == "true")
            .commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no LAUNCHER activity in the manifest", intent)
        // The class comes from the intent by reflection, so whichever activity the manifest marks
        // as launcher is started.
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // Each pass gives the current activity 5 s of looper time to start its next screen. The
        // loop ends at the first activity that starts none, and that one is screenshotted.
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        // What the screen loads from the back end arrives on other threads: let it come in.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Background threads run in real time while idleFor only moves the simulated clock, so
            // each round does both: 40 × 100 ms, about 4 s of each.
            Thread.sleep(100)
        }
        val shot = Screenshots.save(activity, "launch.png")
        println("Started ${app.javaClass.name}, showing ${activity.javaClass.name}; screenshot ${shot.file} (${shot.width}x${shot.height}, ${shot.distinctColors} colours)")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}

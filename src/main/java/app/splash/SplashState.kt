/*
 * Two singleton states choose between the splash animation and the update prompt.
 */
package app.splash

sealed class SplashState {
    object Splash: SplashState()
    object Update: SplashState()
}

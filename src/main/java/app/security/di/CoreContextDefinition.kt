package app.security.di

import android.content.SharedPreferences

/**
 * Supplies the one SharedPreferences that every plain preference class here receives.
 */
object CoreContextDefinition : Function2<yt.h_2, vt.a_2, SharedPreferences>
{
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : SharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c1.b4_2.m(scope))
}

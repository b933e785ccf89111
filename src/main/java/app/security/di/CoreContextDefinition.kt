/*
 * Builds the app's default SharedPreferences with PreferenceManager, using whatever c1.b4_2.m
 * returns for the resolving scope.
 */
package app.security.di

import android.content.SharedPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CoreContextDefinition : Function2<Scope, ParametersHolder, SharedPreferences>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : SharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c1.b4_2.m(scope))
}

/*
 * When invoked, fetches an AuthenticationRepository from Koin, using the component's scope if it
 * is a pt.b_2, else getKoin().
 */
package shoppinglist

import app.repository.AuthenticationRepository

internal class KoinLazyCoreServiceResolver(private val component: pt.a_2) : Function0<Any> {
    public override fun invoke(): Any {
        val scope = component as? pt.b_2
        return (if (scope != null) scope.getScope() else component.getKoin().a.b).get<AuthenticationRepository>()
    }
}

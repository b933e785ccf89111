/*
 * Fetches the ShoppingListController from Koin, via the component's scope when it is a pt.b_2,
 * else via getKoin().
 */
package shoppinglist

internal class KoinLazyTrackerResolver(private val component: pt.a_2) : Function0<Any> {
    public override fun invoke(): Any {
        val scope = component as? pt.b_2
        return (if (scope != null) scope.getScope() else component.getKoin().a.b).get<ShoppingListController>()
    }
}

/*
 * Creates a GiftCardViewModel from three dependencies in this order: an ActionLinkBuilder obtained
 * through InstanceResolver, the ScratchcardCache held in the scope, and an unqualified String from
 * the same scope.
 */
package app.di

import app.giftcard.GiftCardViewModel
import app.link.ActionLinkBuilder
import app.scratchcard.ScratchcardCache
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GiftCardViewModelDefinition : (Scope, ParametersHolder) -> GiftCardViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): GiftCardViewModel = p1.run { GiftCardViewModel(InstanceResolver.resolve<ActionLinkBuilder,ActionLinkBuilder>(p1, "\$this\$viewModel", p2, "it", ActionLinkBuilder::class.java, null, null),get<ScratchcardCache>(),get<String>()) }
}

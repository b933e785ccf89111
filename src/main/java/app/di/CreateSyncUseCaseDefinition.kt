/*
 * Koin definition that builds WeldeTorUseCases from ObserveShoppingListUseCase2, the campaign
 * repository and the WeldeTorViewModelMapper. The menu items use case definition resolves this
 * type, so a missing campaign repository binding also stops the menu items use case from
 * resolving.
 */
package app.di

import app.domain.loyalty.CampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.weldetor.WeldeTorUseCases
import app.weldetor.WeldeTorViewModelMapper

class CreateSyncUseCaseDefinition : (Scope, ParametersHolder) -> WeldeTorUseCases {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WeldeTorUseCases {
        val observeShoppingListUseCase2 = scope.get<ObserveShoppingListUseCase2>()
        val campaignRepository = scope.get<CampaignRepository>()
        val weldeTorViewModelMapper = scope.get<WeldeTorViewModelMapper>()
        return WeldeTorUseCases(observeShoppingListUseCase2, campaignRepository, weldeTorViewModelMapper)
    }
}

/*
 * Bundles the shopping list use case, campaign repository and UI model mapper;
 * WeldeTorStateFlowCollector reads only the mapper.
 */
package app.weldetor

import app.domain.loyalty.CampaignRepository
import app.shoppinglist.usecase.ObserveShoppingListUseCase2

class WeldeTorUseCases(
    val getShoppingListUseCase: ObserveShoppingListUseCase2,
    val campaignRepository: CampaignRepository,
    val weldeTorUiModelMapper: WeldeTorViewModelMapper,
)

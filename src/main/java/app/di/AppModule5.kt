/*
 * Builds the app's mapper, formatter and UI-model definitions by filling a ModuleBuilder through
 * the mapperModule lambda. Each entry wraps a BeanDefinitionSpec that pairs a class with the
 * factory object that builds it, all under the root qualifier, and passes it to the builder
 * through add. The final AlgoliaStoreMapper spec goes to Bindings.bind with the same builder
 * instead. The factories have the Function2<Scope, ParametersHolder, ...> shape of the other
 * definitions in this package. For example, EmptyStoreDefinition serves PriceMapper and
 * ListingViewModelDefinition serves ProfileUiModelMapper, and each resolves any constructor
 * arguments it needs from the Scope when invoked.
 */
package app.di

import app.maincategory.MainCategoryUiModelMapper
import app.maincategory.SubCategoryUiModelMapper
import app.product2.ProductUiModelMapper
import app.receipts.ReceiptProductUiModelMapper
import app.pribevik.ProductMappers
import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist.ui.ShoppingListUiModelFactory
import app.shoppinglist.ui.ProductLabelDependencies
import app.product.label.ProductLabelMapper
import productdetails.ProductDetailsState
import productdetails.ProductDetailsUiModelMapper
import productdetails.ProductDetailsLabelsUiModelMapper
import app.data.product.mapper.ProductSummaryMapper
import elretra.ElreTraDependencies
import app.home.state.HomeStateMapper
import app.loyalty2.MyActionScreenUiModelMapper
import app.weldetor.WeldeTorViewModelMapper
import app.receipts.ReceiptListMapper
import app.receipts.ReceiptDetailsDependencies
import app.store2.StoreUiModelMapper
import app.store2.StoreInfoOpeningStateMapper
import app.scratchcard.overview.ScratchcardOverviewMapper
import fennelio.FenneLioFormatter
import app.giftcard.GiftCardItemFactory
import app.giftcard.GiftCardFormatters
import solmerex.LocaleUiMapper
import app.mapping.ModelFactory
import app.mapping.LoginMapper
import app.mapping.ProfileMapper
import app.mapping.LoyaltyCardMapper
import app.mapping.CampaignMapper
import app.mapping.ProductMapperHolder
import app.mapping.ModelMapper
import app.mapping.ModelConverter
import app.mapping.ScratchcardBannerMapper
import app.mapping.AlgoliaStoreMapper
import app.repository.ProductFieldsHolder
import app.mapper.ProductFieldsMapper
import app.mapper.PriceMapper
import app.mapper.DateRangeFormatter
import app.mapper.PribeVikMapper
import app.categorypicker.CategoryPickerCategoryMapper
import app.categorypicker.CategoryPickerProductMapper
import app.categorypicker.CategoryPickerSelectionMapper
import data.product.mapper.AlgoliaProductMapper
import data.product.mapper.ProductPriceMapper
import data.product.mapper.ProductMapper
import app.receipt.ReceiptProductHolder
import app.receipt.ReceiptProductMapperHolder
import receipt.ReceiptProductMapper
import app.tracking.ProductTrackingMapper
import app.filter.PriceRangeMapper
import app.filter.AdapterItemMapper
import app.filter.FilterUiStateMapper
import pricing.format.PriceDisplayConfig
import opening.hours.OpeningHoursLookup
import app.ui.categorypicker.CategoryPickerMapper
import app.profile.ProfileUiModelMapper
import app.profile.ProfileResultMapper
import app.profile.LocalProfileUiModelMapper
import app.profile.LoyaltyCardUiModelMapper

/**
 * A lambda with ModuleBuilder as receiver, so nothing is added until it runs on a builder, and
 * each run adds the whole set again to that builder. Running it creates the factory objects. For
 * factories such as EmptyStoreDefinition, which construct inside invoke, it does not create the
 * mappers themselves. rootQualifier holds Qualifiers.root read once at the start, while later
 * entries read Qualifiers.root directly. The ProductPriceMapper entry uses an inline lambda that
 * returns a new ProductPriceMapper whenever called. Any type a factory requests must be defined in
 * a loaded module, or resolution fails when that factory runs.
 */
val mapperModule: ModuleBuilder.() -> Unit = {
        val rootQualifier = Qualifiers.root
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, MainCategoryUiModelMapper::class, null,
                    HistoryFactoryDefinition(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, SubCategoryUiModelMapper::class, null, RepositoryFactory(), 2)))
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, ProductUiModelMapper::class, null, CategoryFactory(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, PriceDisplayConfig::class, null,
                    PriceDisplayConfigDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ReceiptProductUiModelMapper::class, null,
                    ReceiptProductUiModelMapperFactory(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, ProductMappers::class, null, ProductMappersFactory(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductDetailsState::class, null,
                    StoreFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductDetailsUiModelMapper::class, null,
                    OrderFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductDetailsLabelsUiModelMapper::class, null,
                    OrderStateFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductSummaryMapper::class, null,
                    NoArgInstanceFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductLabelMapper::class, null,
                    EntryWrapperFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, OpeningHoursLookup::class, null,
                    StoreDefinition(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, HomeStateMapper::class, null, HomeStateMapperFactory(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ElreTraDependencies::class, null,
                    ElreTraDependenciesFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ShoppingListUiModelFactory::class, null,
                    WrapperFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductLabelDependencies::class, null,
                    CartWrapperFactory(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, CategoryPickerMapper::class, null, EmptyStateFactory(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProfileUiModelMapper::class, null,
                    ListingViewModelDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProfileResultMapper::class, null,
                    ProfileFactoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, LocalProfileUiModelMapper::class,
                    null, ReceiptFactoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, LoyaltyCardUiModelMapper::class,
                    null, ShippingFactoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, MyActionScreenUiModelMapper::class,
                    null, ProductPresenterDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, WeldeTorViewModelMapper::class, null,
                    OrderScreenDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ReceiptListMapper::class, null,
                    ReceiptListMapperDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ReceiptDetailsDependencies::class,
                    null, ReceiptDetailsDependenciesDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, StoreUiModelMapper::class, null,
                    StoreUiModelMapperDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, StoreInfoOpeningStateMapper::class,
                    null, StoreInfoOpeningStateMapperDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ScratchcardOverviewMapper::class,
                    null, FourDependencyFactory(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, FenneLioFormatter::class, null, PairFactory(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, GiftCardItemFactory::class, null,
                    CreateCartPresenterDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, GiftCardFormatters::class, null,
                    CreateProductListPresenterDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, LocaleUiMapper::class, null,
                    CreateProductSearchUseCaseDefinition(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, ModelFactory::class, null, FactoryDefinitionE(), 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, LoginMapper::class, null,
                    PlainInstanceFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ProductFieldsHolder::class, null,
                    CacheWrapperFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, AlgoliaProductMapper::class, null,
                    AlgoliaProductMapperFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductMapper::class, null,
                    ProductMapperFactory(), 2
                )
            )
        )
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, DateRangeFormatter::class, null, DateRangeFormatterFactory(), 2)))
        add(DefinitionHolder(BeanDefinitionSpec(rootQualifier, ProductPriceMapper::class, null, { ProductPriceMapper() }, 2)))
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, PribeVikMapper::class, null,
                    ProductQueryFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ProductFieldsMapper::class, null,
                    CategoryStateFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, PriceMapper::class, null,
                    EmptyStoreDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root,
                    CategoryPickerCategoryMapper::class,
                    null,
                    EmptyStoreFactoryDefinition(),
                    2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root,
                    CategoryPickerProductMapper::class,
                    null,
                    EmptyRepositoryFactoryDefinition(),
                    2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root,
                    CategoryPickerSelectionMapper::class,
                    null,
                    EmptyCacheFactoryDefinition(),
                    2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ProfileMapper::class, null,
                    MapperFactoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, LoyaltyCardMapper::class, null,
                    EmptyStoreDefinition2(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, CampaignMapper::class, null,
                    StoreCacheDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ProductMapperHolder::class, null,
                    StoreStateDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ModelMapper::class, null,
                    ModelMapperDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ModelConverter::class, null,
                    ModelConverterDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ShoppingListItemMapper::class,
                    null, SingleDependencyFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ScratchcardBannerMapper::class, null,
                    EmptyFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ReceiptProductMapperHolder::class,
                    null, ServiceFactory2(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, ReceiptProductHolder::class, null,
                    CreateAnalyticsTrackerDefinition(), 2
                )
            )
        )

        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ReceiptProductMapper::class, null,
                    CreateSessionTrackerDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, ProductTrackingMapper::class, null,
                    CreateEmptyRepositoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    rootQualifier, PriceRangeMapper::class, null,
                    ItemFactoryDefinition(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, AdapterItemMapper::class, null,
                    WrappingFactory(), 2
                )
            )
        )
        add(
            DefinitionHolder(
                BeanDefinitionSpec(
                    Qualifiers.root, FilterUiStateMapper::class, null,
                    FilterUiStateMapperFactory(), 2
                )
            )
        )
        Bindings.bind(
            BeanDefinitionSpec(
                Qualifiers.root, AlgoliaStoreMapper::class, null,
                AlgoliaStoreMapperDefinition(), 2
            ), builder = this
        )
    }

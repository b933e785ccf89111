package app.di2

import app.featureflags.FeatureFlagSource
import app.featureflags.FeatureGate
import org.koin.dsl.module

// Koin factories for the feature-flag classes.
val AppModule = module {
    factory { FeatureGate() }
    // Bound to the FeatureFlagSource type, so injection sites ask for the interface.
    factory<FeatureFlagSource>(definition = ProviderFactory)
}

package app.di

import app.preferences.AlgoliaEnvironment

/** The Algolia application of an ApiEnvironment (ApiEnvironment.algoliaCredentials). */
typealias AlgoliaCredentials = AlgoliaEnvironment

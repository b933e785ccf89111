// Stand-in for the Algolia Kotlin client's recommendation model name (com.algolia:algoliasearch-client-kotlin),
// which the registry does not serve. Only what the app's serializer uses: the model's name and the two named
// models.
package com.algolia.search.model.recommend

@JvmInline
value class RecommendationModel(val model: String) {
    companion object {
        val RelatedProducts = RecommendationModel("related-products")
        val BoughtTogether = RecommendationModel("bought-together")
    }
}

// Stand-in for the app's back end (see BackendServer): the product catalogue of data.json in the shapes its three
// APIs answer with (GraphQL Product, Algolia record, loyalty ProductDto).
package backend

import java.text.Normalizer

/** Builds absolute URLs and localized paths for one request. */
class Catalog(val data: BackendData, val origin: String, val locale: String) {

    /**
     * Turns one raw product map of the data into the shapes the stubbed APIs answer with: the
     * GraphQL Product and its content page, the search index record, and the loyalty ProductDto.
     * All of them take their links from the same slugged path, and they make every data path that
     * starts with a slash absolute against the request's origin, so the three shapes agree on a
     * product's URL for one origin and locale. A product without images gets one placeholder
     * image, and a product without a currency is priced in EUR.
     */
    fun url(path: String?): String? = path?.let { if (it.startsWith("/")) origin + it else it }

    fun slug(text: String): String =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD).replace(Regex("[^a-z0-9]+"), "-").trim('-')

    fun path(p: Map<String, Any?>): String = "/$locale/p/${p.str("code")}/${slug(p.str("title").orEmpty())}"

    fun images(p: Map<String, Any?>): List<String> =
        p["images"].list().mapNotNull { url(it?.toString()) }.ifEmpty { listOf(url("/images/product.png")!!) }

    fun warnings(p: Map<String, Any?>): List<String> =
        listOf("isBiocide", "isMadeWithBiocide", "isDangerousGood", "isPlantProtectionGood").filter { p.bool(it) }

    /** The Product type of the GraphQL schema. */
    fun graphqlProduct(p: Map<String, Any?>): Map<String, Any?> {
        val unit = p["unitPrice"].obj()
        return mapOf(
            "id" to (p.str("catalogEntryId") ?: p.str("code")),
            "code" to p.str("code"),
            "isNew" to p.bool("isNew"),
            "isDeal" to p.bool("isDeal"),
            "fullPrice" to mapOf(
                "type" to "Full", "currency" to (p.str("currency") ?: "EUR"),
                "value" to p.num("price"), "originalValue" to p.num("originalPrice"), "unit" to null,
            ),
            "standardPrice" to unit.takeIf { it.isNotEmpty() }?.let {
                mapOf("type" to "Standard", "currency" to (p.str("currency") ?: "EUR"), "value" to it.num("value"),
                    "originalValue" to null, "unit" to it.str("unit"))
            },
            "description" to p.str("description"),
            "title" to p.str("title"),
            "image" to images(p).first(),
            "hasWarnings" to warnings(p).isNotEmpty(),
            "category" to p.str("category"),
            "subCategory" to p.str("subCategory"),
            "href" to url(path(p)),
            "path" to path(p),
            "assets" to images(p),
            "usps" to p["usps"].list(),
            "longDescription" to p.str("longDescription"),
            "specifications" to p["specifications"].list(),
            "brandInfo" to p.str("brand")?.let { mapOf("name" to it, "logoUrl" to url("/images/brand-${slug(it)}.png")) },
            "isBiocide" to p.bool("isBiocide"),
            "isMadeWithBiocide" to p.bool("isMadeWithBiocide"),
            "isDangerousGood" to p.bool("isDangerousGood"),
            "isPlantProtectionGood" to p.bool("isPlantProtectionGood"),
            "isAvailable" to (p["available"] != false),
        )
    }

    /** The content page of a product: its settings (warning texts) and one ProductDetails child. */
    fun productPage(p: Map<String, Any?>): Map<String, Any?> = mapOf(
        "product" to data.productWarnings,
        "children" to listOf(mapOf(
            "__typename" to "ProductDetails",
            "dealLabel" to p.str("dealLabel")?.takeIf { p.bool("isDeal") },
            "product" to graphqlProduct(p),
        )),
    )

    /** The record of the products index. */
    fun algoliaProduct(p: Map<String, Any?>): Map<String, Any?> {
        val price = p.num("price")
        val week = data.week(0)
        val inWeekDeal = week?.get("products").list().contains(p.str("code"))
        val unit = p["unitPrice"].obj()
        return mapOf(
            "objectID" to p.str("code"),
            "name" to p.str("title"),
            "subTitle" to p.str("description"),
            "brand" to p.str("brand"),
            "ean" to p.str("ean"),
            "isDeal" to p.bool("isDeal"),
            "isNew" to p.bool("isNew"),
            "isBiocide" to p.bool("isBiocide"),
            "isDangerousGood" to p.bool("isDangerousGood"),
            "isPlantProtectionGood" to p.bool("isPlantProtectionGood"),
            "catalogEntryId" to p["catalogEntryId"],
            "dealStartDate" to if (inWeekDeal) data.weekStart(0).atStartOfDay().toString() else null,
            "dealEndDate" to if (inWeekDeal) data.weekStart(0).plusDays(6).atStartOfDay().toString() else null,
            "price" to price,
            "priceRange" to priceRange(price),
            "url" to url(path(p)),
            "imageUrl" to images(p).first(),
            "prices" to listOfNotNull(
                mapOf("type" to "Full", "currency" to (p.str("currency") ?: "EUR"), "value" to price,
                    "originalValue" to (p.num("originalPrice") ?: price), "unit" to null),
                unit.takeIf { it.isNotEmpty() }?.let {
                    mapOf("type" to "Standard", "currency" to (p.str("currency") ?: "EUR"), "value" to it.num("value"),
                        "originalValue" to it.num("value"), "unit" to it.str("unit"))
                },
            ),
            "category" to p.str("category"),
            "subCategory" to p.str("subCategory"),
        )
    }

    /** The loyalty API's ProductDto. */
    fun loyaltyProduct(p: Map<String, Any?>): Map<String, Any?> = mapOf(
        "type" to "Product",
        "id" to p.str("code"),
        "details" to mapOf(
            "id" to (p.str("catalogEntryId") ?: p.str("code")),
            "code" to p.str("code"),
            "title" to p.str("title"),
            "subTitle" to p.str("description"),
            "links" to listOf(
                mapOf("type" to "Product", "href" to url(path(p)), "method" to "GET", "title" to p.str("title")),
                mapOf("type" to "Category", "href" to url("/$locale/c/${slug(p.str("category").orEmpty())}"), "method" to "GET", "title" to p.str("category")),
                mapOf("type" to "SubCategory", "href" to url("/$locale/c/${slug(p.str("subCategory").orEmpty())}"), "method" to "GET", "title" to p.str("subCategory")),
            ),
            "isDeal" to p.bool("isDeal"),
            "isPromotion" to p.bool("isDeal"),
            "isNew" to p.bool("isNew"),
            "images" to images(p).mapIndexed { i, href -> mapOf("type" to if (i == 0) "Default" else "Additional", "href" to href) },
            "prices" to listOfNotNull(
                mapOf("type" to "Full", "currency" to (p.str("currency") ?: "EUR"), "value" to money(p.num("price")),
                    "originalValue" to money(p.num("originalPrice"))),
                p["unitPrice"].obj().takeIf { it.isNotEmpty() }?.let {
                    mapOf("type" to "Standard", "currency" to (p.str("currency") ?: "EUR"), "value" to money(it.num("value")), "unit" to it.str("unit"))
                },
            ),
            "warnings" to warnings(p).map { mapOf("type" to it.removePrefix("is"), "value" to data.productWarnings.str(WARNING_TEXTS.getValue(it)).orEmpty()) },
        ),
    )

    companion object {
        /** Which text of the product warnings setting belongs to which product flag. */
        val WARNING_TEXTS = mapOf(
            "isBiocide" to "biocidesWarning", "isMadeWithBiocide" to "madeWithBiocideWarning",
            "isDangerousGood" to "dangerousGoodsWarning", "isPlantProtectionGood" to "plantProtectionGoodsWarning",
        )

        /** The price-range facet value of a price, as the app's filter screen reads it: "<5", "from-to", ">50". */
        fun priceRange(price: Double?): String? = when {
            price == null -> null
            price < 5 -> "<5"
            price < 10 -> "5-10"
            price < 25 -> "10-25"
            price < 50 -> "25-50"
            else -> ">50"
        }
    }
}

// Stand-in for the app's back end (see BackendServer): the GraphQL gateway. It executes the app's own operation
// documents with graphql-java against schema.graphqls over data.json, with Apollo's automatic persisted queries
// (a hash alone first; the document with its hash after PersistedQueryNotFound, checked against sha256).
package backend

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.security.MessageDigest
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong

/**
 * Answers GraphQL-over-HTTP calls. handle takes the parameters from the query string, decoding
 * variables and extensions as JSON, or from the JSON body. It then resolves an automatic persisted
 * query by its hash and runs the document against a schema that is built once, on first use. The
 * data fetchers reach the request's Catalog and Session through the GraphQL context, and each one
 * runs while it holds the lock on data, so the shopping-list mutation never interleaves with a
 * read. Fetchers of account data answer a USER_LOGGED_OUT error when the session has no account.
 */
class Gateway(private val data: BackendData, private val search: Search) {

    /** What the data fetchers know of the request. */
    class Request(val catalog: Catalog, val session: Session?)

    /** Documents by their sha256, as clients registered them. */
    private val persisted = ConcurrentHashMap<String, String>()

    private val graphql: GraphQL by lazy { GraphQL.newGraphQL(schema()).build() }

    fun handle(call: Call): Any? {
        val params: Map<String, Any?> = when (call.method) {
            "GET" -> call.query.mapValues { (key, value) -> if (key == "variables" || key == "extensions") parseJson(value) else value }
            "POST" -> call.body
            else -> throw ApiError(405, null, "GET or POST")
        }
        var query = params.str("query")
        val hash = params["extensions"].obj()["persistedQuery"].obj().str("sha256Hash")
        if (hash != null) {
            if (query == null) {
                query = persisted[hash] ?: return error("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND")
            } else if (sha256(query) != hash) {
                return error("provided sha does not match query", "BAD_REQUEST")
            }
            persisted[hash] = query
        }
        if (query == null) return error("Must provide query string.", "BAD_REQUEST")
        val request = Request(Catalog(data, call.origin, call.locale), synchronized(data) { data.session(call.header("Authorization")) })
        val input = ExecutionInput.newExecutionInput()
            .query(query)
            .operationName(params.str("operationName"))
            .variables(params["variables"].obj())
            .graphQLContext(mapOf(REQUEST to request))
            .build()
        return graphql.execute(input).toSpecification()
    }

    private fun error(message: String, code: String) = mapOf("errors" to listOf(mapOf("message" to message, "extensions" to mapOf("code" to code))))

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun schema() = SchemaGenerator().makeExecutableSchema(
        SchemaParser().parse(javaClass.getResource("/backend/schema.graphqls")!!.readText()),
        RuntimeWiring.newRuntimeWiring()
            .type("Query") { it.dataFetchers(queries()) }
            .type("Mutation") { it.dataFetcher("changeShoppinglistItems", fetcher(::changeShoppingList)) }
            .type("Product") { it.dataFetcher("contentPage", fetcher { env -> data.product(env.getSource<Map<String, Any?>>()!!.str("code"))?.let { catalog(env).productPage(it) } }) }
            .type("ContentPageChild") { it.typeResolver(byTypename) }
            .type("Component") { it.typeResolver(byTypename) }
            .build(),
    )

    private val byTypename = TypeResolver { env -> env.schema.getObjectType(env.getObject<Map<String, Any?>>()["__typename"] as String) }

    private fun fetcher(block: (DataFetchingEnvironment) -> Any?) = DataFetcher { env -> synchronized(data) { block(env) } }

    private fun request(env: DataFetchingEnvironment): Request = env.graphQlContext.get(REQUEST)
    private fun catalog(env: DataFetchingEnvironment) = request(env).catalog
    private fun products(env: DataFetchingEnvironment, codes: List<Any?>) =
        codes.mapNotNull { data.product(it?.toString()) }.map { catalog(env).graphqlProduct(it) }

    /** Runs [block] for the logged-in user; without one, the error the app answers by refreshing its tokens. */
    private fun userOnly(env: DataFetchingEnvironment, block: (Account) -> Any?): Any? {
        val account = request(env).session?.account
            ?: return DataFetcherResult.newResult<Any>().error(
                GraphqlErrorBuilder.newError(env).message("User is logged out").extensions(mapOf("code" to "USER_LOGGED_OUT")).build(),
            ).build()
        return block(account)
    }

    private fun queries(): Map<String, DataFetcher<*>> = mapOf(
        "contentPage" to fetcher { env -> data.contentPages[env.getArgument<String>("id")]?.let { page(env, it.obj()) } },
        "contentPageByPath" to fetcher { env ->
            val path = env.getArgument<String>("path")!!
            val product = data.products.firstOrNull { catalog(env).path(it) == path }
                ?: if (env.getArgument<Boolean>("followRedirects") == true) {
                    Regex("/p/([^/?#]+)").find(path)?.let { data.product(it.groupValues[1]) }
                } else null
            product?.let { catalog(env).productPage(it) }
        },
        "categories" to fetcher { env ->
            data.categories.map { mapOf("id" to it.str("id"), "name" to it.str("name"), "image" to catalog(env).url(it.str("image")), "backgroundColor" to it.str("backgroundColor")) }
        },
        "subCategories" to fetcher { env ->
            data.categories.firstOrNull { it.str("id") == env.getArgument<String>("id") }?.get("subCategories").list().map { it.obj() }.map { sub ->
                mapOf("id" to sub.str("id"), "name" to sub.str("name"), "hasProducts" to data.products.any { it.str("subCategory") == sub.str("name") })
            }
        },
        "component" to fetcher { env ->
            val component = data.components[env.getArgument<String>("id")].obj().takeIf { it.isNotEmpty() } ?: return@fetcher null
            val type = component.str("__typename")
            val codes = if (type == "ProductsGrid") search.productCodes(component.str("filters").orEmpty()) else component["products"].list()
            val limit = env.getArgument<Int>("limit")
            val page = env.getArgument<Int>("page") ?: 0
            val paged = if (limit == null) codes else codes.drop(page * limit).take(limit)
            mapOf("__typename" to type, (if (type == "ProductsGrid") "cards" else "products") to products(env, paged))
        },
        "product" to fetcher { env -> data.product(env.getArgument("code"))?.let { catalog(env).graphqlProduct(it) } },
        "productByEan" to fetcher { env -> data.products.firstOrNull { it.str("ean") == env.getArgument("ean") }?.let { catalog(env).graphqlProduct(it) } },
        "products" to fetcher { env -> products(env, env.getArgument<List<Any?>>("codes")!!) },
        "pribevik" to fetcher { env ->
            val offset = env.getArgument<Int>("weekOffset") ?: 0
            // a week without deals is an empty promotion, not null, which the app takes for an error
            data.week(offset).obj().let { week ->
                mapOf(
                    "promotionProducts" to products(env, week["products"].list()).map { mapOf("product" to it) },
                    "eligibility" to mapOf("maxEligibleDays" to (week.int("maxEligibleDays") ?: 7)),
                    // next week's deals are shown to logged-in members only
                    "isEligible" to (offset == 0 || request(env).session?.account != null),
                    "promotion" to promotion(offset),
                )
            }
        },
        "pribevikProduct" to fetcher { env ->
            val offset = env.getArgument<Int>("weekOffset") ?: 0
            val code = env.getArgument<String>("articleNumber")
            data.week(offset)?.takeIf { code in it["products"].list() }?.let {
                mapOf("promotion" to promotion(offset), "product" to data.product(code)?.let { p -> catalog(env).graphqlProduct(p) })
            }
        },
        "receiptList" to fetcher { env ->
            userOnly(env) { account ->
                val all = account.receipts.sortedBy { it.int("daysAgo") ?: 0 }
                val start = env.getArgument<String>("offset")?.toIntOrNull() ?: 0
                val page = all.drop(start).take(env.getArgument<Int>("limit") ?: 14)
                mapOf("receipts" to page.map { receipt(env, it) }, "offset" to (start + page.size).takeIf { it < all.size }?.toString())
            }
        },
        "receipt" to fetcher { env ->
            userOnly(env) { account -> account.receipts.firstOrNull { it.str("id") == env.getArgument("id") }?.let { receipt(env, it) } }
        },
        "shoppingList" to fetcher { env -> userOnly(env) { shoppingList(env, it) } },
    )

    private fun page(env: DataFetchingEnvironment, page: Map<String, Any?>): Map<String, Any?> = mapOf(
        "product" to data.productWarnings,
        "children" to page["children"].list().map { child ->
            val view = expandUrls(env, child).obj().toMutableMap()
            if (view["__typename"] == "ProductsSlider") view["cards"] = products(env, child.obj()["products"].list())
            view
        },
    )

    /** Data paths to images and pages ("/images/…") become absolute URLs of this server. */
    private fun expandUrls(env: DataFetchingEnvironment, value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to expandUrls(env, v) }
        is List<*> -> value.map { expandUrls(env, it) }
        is String -> if (value.startsWith("/")) catalog(env).url(value) else value
        else -> value
    }

    private fun promotion(weekOffset: Int) = mapOf(
        "startDate" to data.weekStart(weekOffset).toString(),
        "endDate" to data.weekStart(weekOffset).plusDays(6).toString(),
    )

    private fun receipt(env: DataFetchingEnvironment, r: Map<String, Any?>): Map<String, Any?> {
        val dateTime = data.dayTime(-(r.int("daysAgo") ?: 0), r.str("time") ?: "12:00:00")
        val lines = r["lines"].list().map { it.obj() }.map { line ->
            val product = data.product(line.str("code"))
            val quantity = line.int("quantity") ?: 1
            mapOf(
                "code" to line.str("code"),
                "description" to (line.str("description") ?: product?.str("title") ?: line.str("code")),
                "totalPrice" to cents((line.num("price") ?: product?.num("price") ?: 0.0) * quantity),
                "quantity" to quantity,
            )
        }
        val subTotal = cents(lines.sumOf { it["totalPrice"] as Double })
        val lastReturnDate = dateTime.toLocalDate().plusDays((r.int("returnDays") ?: 30).toLong())
        val daysLeft = maxOf(0, ChronoUnit.DAYS.between(data.today(), lastReturnDate)).toInt()
        val store = data.store(r.str("storeId")).orEmpty()
        return mapOf(
            "id" to r.str("id"),
            "dateTime" to dateTime.toString(),
            "store" to mapOf(
                "id" to store.str("objectID").orEmpty(),
                // the receipt names the store as the app does: its name, then its street
                "name" to listOfNotNull(store.str("name"), store.str("street")).joinToString(" "),
                "address" to "${store.str("street")} ${store.str("houseNumber")}, ${store.str("postalCode")} ${store.str("city")}",
            ),
            "price" to mapOf("currency" to "EUR", "subTotal" to subTotal, "total" to cents(subTotal - (r.num("discount") ?: 0.0))),
            "returningPeriod" to mapOf(
                "returnable" to (daysLeft > 0), "totalDays" to (r.int("returnDays") ?: 30),
                "daysLeft" to daysLeft, "lastReturnDate" to lastReturnDate.toString(),
            ),
            "barcode" to (r.str("barcode") ?: RestApi.ean13(r.str("id").orEmpty().filter(Char::isDigit))),
            "products" to lines,
            "warrantyYears" to r.int("warrantyYears"),
            "totalQuantity" to lines.sumOf { it["quantity"] as Int },
        )
    }

    private fun cents(value: Double): Double = (value * 100).roundToLong() / 100.0

    private fun shoppingList(env: DataFetchingEnvironment, account: Account) = mapOf(
        "items" to account.shoppingList.mapNotNull { (code, entry) ->
            data.product(code)?.let { catalog(env).graphqlProduct(it) + mapOf("amount" to entry.first, "isStruckThrough" to entry.second) }
        },
    )

    private fun changeShoppingList(env: DataFetchingEnvironment): Any? = userOnly(env) { account ->
        env.getArgument<List<Map<String, Any?>>>("products")!!.forEach { item ->
            val code = item.str("productCode")!!
            val quantity = item.int("quantity") ?: 0
            when {
                data.product(code) == null -> Unit
                quantity <= 0 -> account.shoppingList.remove(code)
                else -> account.shoppingList[code] = quantity to item.bool("isStruckThrough")
            }
        }
        shoppingList(env, account)
    }

    companion object {
        const val REQUEST = "backend.request"
    }
}

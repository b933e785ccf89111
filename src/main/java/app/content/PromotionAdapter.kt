/*
 * Maps the week-deals object to Pribevik. Each field goes through its own adapter, wrapped
 * unbuffered: PromotionProductAdapter2 for each list entry, MaxEligibleDaysAdapter for eligibility
 * and DateRangeAdapter2 for the promotion. toJson writes the four keys back in the same order.
 */
package app.content

import app.graphql.query.GetPribevikQuery.Eligibility
import app.graphql.query.GetPribevikQuery.Pribevik
import app.graphql.query.GetPribevikQuery.Promotion
import app.graphql.query.GetPribevikQuery.PromotionProduct
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * The week-deals page: its products, the eligibility, the isEligible flag and the promotion dates.
 * Only eligibility may be null.
 */
object PromotionAdapter : Adapter<Pribevik> {
    /**
     * The order of this list sets the indices handled in fromJson; inserting a name shifts every
     * later case.
     */
    val fieldNames = listOf("promotionProducts", "eligibility", "isEligible", "promotion")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Pribevik {
        var promotionProducts: List<PromotionProduct>? = null
        var eligibility: Eligibility? = null
        var isEligible: Boolean? = null
        var promotion: Promotion? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Neither the list nor its entries are nullable, so a JSON null for either fails
                // the read instead of giving null.
                0 -> promotionProducts = ObjectAdapter(PromotionProductAdapter2, false).list().fromJson(reader, customScalarAdapters)
                // Only eligibility accepts null. When it is absent it stays null and does not fail
                // the read.
                1 -> eligibility = ObjectAdapter(MaxEligibleDaysAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                // isEligible must be a JSON boolean; a null here throws when read.
                2 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> promotion = ObjectAdapter(DateRangeAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field throws here.
        return Pribevik(promotionProducts!!, eligibility, isEligible!!, promotion!!)
    }

    /**
     * Every key is written, eligibility included as null, so the output always has all four
     * fields.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Pribevik,
    ) {
        writer.name("promotionProducts")
        ObjectAdapter(PromotionProductAdapter2, false).list().toJson(writer, customScalarAdapters, value.promotionProducts)
        writer.name("eligibility")
        ObjectAdapter(MaxEligibleDaysAdapter, false).nullable().toJson(writer, customScalarAdapters, value.eligibility)
        writer.name("isEligible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
        writer.name("promotion")
        ObjectAdapter(DateRangeAdapter2, false).toJson(writer, customScalarAdapters, value.promotion)
    }
}

/*
 * The constructor option picks how one string field is read and written: option 0 treats it as an
 * ISO local date-time, and any other option treats it as a recommendation model name. The option
 * is fixed per instance, so serialize and deserialize on one instance must see the same kind of
 * value.
 */
package app.serializers

import com.algolia.search.model.recommend.RecommendationModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [LocalDateTime] objects (option 0) or [RecommendationModel] values (other options)
 */
class LocalDateTimeOrRecommendationSerializer(private val optionPos: Int) : KSerializer<Any> {

    /**
     * Only option 1 takes the built-in String descriptor, while option 0 and any other option,
     * such as 2, get the named primitive string descriptor; both describe a string.
     */
    override val descriptor: SerialDescriptor =
        if (optionPos != 1) {
            PrimitiveSerialDescriptor(
                "com.action.consumerapp.serializers.LocalDateTimeSerializer",
                PrimitiveKind.STRING,
            )
        } else {
            String.serializer().descriptor
        }

    override fun deserialize(decoder: Decoder): Any =
        when (optionPos) {
            // The text needs both a date and a time separated by T, otherwise parsing throws
            // DateTimeParseException.
            0 -> LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            else -> {
                val model = decoder.decodeString()
                // Any string other than the two named models is kept as read.
                RecommendationModel(
                    when (model) {
                        RecommendationModel.RelatedProducts.model -> RecommendationModel.RelatedProducts.model
                        RecommendationModel.BoughtTogether.model -> RecommendationModel.BoughtTogether.model
                        else -> model
                    },
                )
            }
        }

    override fun serialize(encoder: Encoder, value: Any) {
        when (optionPos) {
            // The value is cast to the type the option expects, so passing the other type throws
            // ClassCastException.
            0 -> encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value as LocalDateTime))
            else -> encoder.encodeString((value as RecommendationModel).model)
        }
    }
}

/*
 * Lets a LocalDateTime field be serialized through one case of the merged serializer.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDateTime

/**
 * Joins the date-time option (0) of the merged LocalDateTimeOrRecommendationSerializer as the
 * no-argument serializer that @Serializable(with = ...) needs.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * One merged instance serves every call, and sharing its descriptor keeps the schema identical
     * to the merged one.
     */
    private val merged = LocalDateTimeOrRecommendationSerializer(0)

    override val descriptor: SerialDescriptor = merged.descriptor

    /**
     * The cast throws ClassCastException if the merged serializer returns anything but a
     * LocalDateTime.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = merged.deserialize(decoder) as LocalDateTime

    override fun serialize(encoder: Encoder, value: LocalDateTime) = merged.serialize(encoder, value)
}

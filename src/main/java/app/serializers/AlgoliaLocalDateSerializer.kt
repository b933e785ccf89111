/*
 * Converts LocalDate values to and from date-time text. Reading parses a full ISO local date-time
 * and keeps only its date, while writing emits the date with a midnight time, so the text always
 * carries a time part.
 */
package app.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [LocalDate] objects
 */
class AlgoliaLocalDateSerializer : KSerializer<LocalDate> {

    override val descriptor = PrimitiveSerialDescriptor(
        "com.action.consumerapp.network.serializer.AlgoliaLocalDateSerializer",
        PrimitiveKind.STRING,
    )

    /**
     * The input must include a time part, since text holding only a date throws
     * DateTimeParseException, and any time of day read is dropped.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value.atStartOfDay()))
    }
}

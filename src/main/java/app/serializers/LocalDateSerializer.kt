/*
 * Carries LocalDate values as plain ISO dates in the form yyyy-MM-dd, both when reading and
 * writing.
 */
package app.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [LocalDate] objects
 */
class LocalDateSerializer : KSerializer<LocalDate> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "com.action.consumerapp.serializers.LocalDateSerializer",
            PrimitiveKind.STRING,
        )

    /**
     * Only date-only text parses, and text with a time part appended throws
     * DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        // Formatting the midnight date-time with the date-only formatter writes just the date, so
        // a value written and read back comes out unchanged.
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE.format(value.atStartOfDay()))
    }
}

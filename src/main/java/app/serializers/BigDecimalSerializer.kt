/*
 * Carries BigDecimal values as strings, so no precision is lost to floating point on either side.
 */
package app.serializers

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [BigDecimal] objects
 */
class BigDecimalSerializer : KSerializer<BigDecimal> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "com.action.consumerapp.serializers.BigDecimalSerializer",
            PrimitiveKind.STRING,
        )

    /**
     * Text that isn't a decimal number throws NumberFormatException, and exponent forms such as
     * 1E+3 are accepted.
     */
    override fun deserialize(decoder: Decoder) =
        BigDecimal(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids scientific notation, so a value read from 1E+3 is written back as
        // 1000.
        encoder.encodeString(value.toPlainString())
    }
}

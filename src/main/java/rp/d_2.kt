/*
 * Gives ZXing's MultiFormatWriter and its encode call the short names callers use for barcodes.
 */
package rp

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

// R8 names of com.google.zxing.MultiFormatWriter and its encode (c).
typealias d_2 = MultiFormatWriter

/**
 * Returns a BitMatrix of the requested size; hints may be null, and encode throws WriterException
 * when the contents cannot be encoded.
 */
fun MultiFormatWriter.c(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix =
    encode(contents, format, width, height, hints)

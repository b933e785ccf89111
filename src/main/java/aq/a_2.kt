package aq

// R8 name of com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.
typealias a_2 = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

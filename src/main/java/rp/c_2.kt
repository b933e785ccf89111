package rp

// R8 name of com.google.zxing.EncodeHintType.
typealias c_2 = com.google.zxing.EncodeHintType

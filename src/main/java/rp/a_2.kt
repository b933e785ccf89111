package rp

// R8 name of com.google.zxing.BarcodeFormat.
typealias a_2 = com.google.zxing.BarcodeFormat

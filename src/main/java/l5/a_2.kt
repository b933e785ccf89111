package l5

// R8 name of androidx.security.crypto.EncryptedSharedPreferences.
typealias a_2 = androidx.security.crypto.EncryptedSharedPreferences

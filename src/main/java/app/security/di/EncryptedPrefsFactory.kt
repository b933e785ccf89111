package app.security.di

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator

/**
 * Builds the encrypted store from one keystore master key and two keysets: one for preference
 * names, one for values.
 */
object EncryptedPrefsFactory : Function2<yt.h_2, vt.a_2, l5.a_2>
{
	override fun invoke(scope : yt.h_2 , parametersHolder : vt.a_2) : l5.a_2
	{
		val keySpec : KeyGenParameterSpec = l5.b_2.a
		
		// The master key spec must describe an AES-256 GCM key for encryption and decryption
		if (keySpec.keySize != 256) {
			throw IllegalArgumentException("invalid key size, want 256 bits got ${keySpec.keySize} bits")
		}
		if (!Arrays.equals(keySpec.blockModes, arrayOf("GCM"))) {
			throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(keySpec.blockModes)}")
		}
		// PURPOSE_ENCRYPT is 1 and PURPOSE_DECRYPT is 2, so only 1 | 2 = 3 passes; any extra
		// purpose bit fails.
		if (keySpec.purposes != 3) {
			throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpec.purposes}")
		}
		if (!Arrays.equals(keySpec.encryptionPaddings, arrayOf("NoPadding"))) {
			throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(keySpec.encryptionPaddings)}")
		}
		// A validity of 0 or -1 would mean authentication on every operation, which this setup
		// rejects.
		if (keySpec.isUserAuthenticationRequired && keySpec.userAuthenticationValidityDurationSeconds < 1) {
			throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
		}
		
		val keystoreAlias = keySpec.keystoreAlias
		
		val keyStore = KeyStore.getInstance("AndroidKeyStore").apply()
		{
			// The Android keystore must be loaded before aliases can be looked up.
			load(null)
		}
		
		// The key is generated only when absent, so a key made on an earlier run is reused.
		if (!keyStore.containsAlias(keystoreAlias)) {
			KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run()
			{
				init(keySpec)
				generateKey()
			}
		}
		
		val masterKeyAlias : String = keySpec.keystoreAlias
		
		val appContext = c1.b4_2.l(scope).applicationContext
		
		// SIV is deterministic, so a given preference name always encrypts to the same bytes and
		// can be looked up again.
		val keyEncryptionScheme = l5.a_2.b_2.AES256_SIV
		val valueEncryptionScheme = l5.a_2.c_2.AES256_GCM
		
		// Reading the field initializes its class
		gn.b_2.a
		dn.p_2.f(gn.a_2(), true)
		dn.p_2.g(gn.c_2())
		en.a_2.a()
		
		val keyKeysetBuilder = hn.a_2.a_3()
		keyKeysetBuilder.e = keyEncryptionScheme.t
		keyKeysetBuilder.c(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
		val keyMasterKeyUri = "android-keystore://$masterKeyAlias"
		if (!keyMasterKeyUri.startsWith("android-keystore://")) {
			throw IllegalArgumentException("key URI must start with android-keystore://")
		}
		keyKeysetBuilder.c = keyMasterKeyUri
		val keysetManager = synchronized(keyKeysetBuilder)
		{
			if (keyKeysetBuilder.c != null) {
				keyKeysetBuilder.d = keyKeysetBuilder.b()
			}
			keyKeysetBuilder.f_3 = keyKeysetBuilder.a()
			hn.a_2(keyKeysetBuilder)
		}
		val keyKeysetHandle = synchronized(keysetManager)
		{
			keysetManager.b.a()
		}
		
		val valueKeysetBuilder = hn.a_2.a_3()
		valueKeysetBuilder.e = valueEncryptionScheme.t
		valueKeysetBuilder.c(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
		// This URI uses the same alias as the key keyset; only the scheme and the keyset name
		// differ.
		val valueMasterKeyUri = "android-keystore://$masterKeyAlias"
		if (!valueMasterKeyUri.startsWith("android-keystore://")) {
			throw IllegalArgumentException("key URI must start with android-keystore://")
		}
		valueKeysetBuilder.c = valueMasterKeyUri
		val keysetManager2 = synchronized(valueKeysetBuilder)
		{
			if (valueKeysetBuilder.c != null) {
				valueKeysetBuilder.d = valueKeysetBuilder.b()
			}
			valueKeysetBuilder.f_3 = valueKeysetBuilder.a()
			hn.a_2(valueKeysetBuilder)
		}
		val valueKeysetHandle = synchronized(keysetManager2)
		{
			keysetManager2.b.a()
		}
		
		val deterministicAead = keyKeysetHandle.a(dn.c_2::class.java)
		val aead = valueKeysetHandle.a(dn.a_2::class.java)
		
		// MODE_PRIVATE keeps the file readable only by this app.
		return l5.a_2(
			appContext.getSharedPreferences(
				"secret_shared_prefs",
				Context.MODE_PRIVATE
			),
			aead,
			deterministicAead
		)
		
	}
}

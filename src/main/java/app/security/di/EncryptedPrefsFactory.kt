/*
 * Produces the encrypted preferences store. The stock AES-256 GCM master key spec is checked field
 * by field, and its key is created in the Android key store if the alias is missing.
 * EncryptedSharedPreferences then opens the secret_shared_prefs file under that alias. A failed
 * check throws IllegalArgumentException before the key store is opened, and key store or file
 * errors reach the caller unhandled.
 */
package app.security.di

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.KeyGenerator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EncryptedPrefsFactory : Function2<Scope, ParametersHolder, l5.a_2>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : l5.a_2
	{
		val keySpec : KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
		
		// The master key spec must describe an AES-256 GCM key for encryption and decryption
		if (keySpec.keySize != 256) {
			throw IllegalArgumentException("invalid key size, want 256 bits got ${keySpec.keySize} bits")
		}
		if (!Arrays.equals(keySpec.blockModes, arrayOf("GCM"))) {
			throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(keySpec.blockModes)}")
		}
		// Purposes is a bit mask: PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2) gives 3, so a spec
		// allowing only encryption (1) is rejected.
		if (keySpec.purposes != 3) {
			throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${keySpec.purposes}")
		}
		if (!Arrays.equals(keySpec.encryptionPaddings, arrayOf("NoPadding"))) {
			throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(keySpec.encryptionPaddings)}")
		}
		// A validity window below one second, such as -1, fails here; specs without user
		// authentication skip this check.
		if (keySpec.isUserAuthenticationRequired && keySpec.userAuthenticationValidityDurationSeconds < 1) {
			throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
		}
		
		val keystoreAlias = keySpec.keystoreAlias
		
		val keyStore = KeyStore.getInstance("AndroidKeyStore").apply()
		{
			load(null)
		}
		
		// The key is generated only when the alias is absent, so later calls reuse the same key
		// and earlier data stays readable.
		if (!keyStore.containsAlias(keystoreAlias)) {
			KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run()
			{
				init(keySpec)
				generateKey()
			}
		}
		
		val masterKeyAlias : String = keySpec.keystoreAlias
		
		val appContext = c1.b4_2.l(scope).applicationContext
		
		// SIV is deterministic, so a given name always encrypts to the same stored key and lookups
		// by name work; values get randomized GCM.
		val keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
		val valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
		
		// The Tink keysets for names and values are kept in the same private file, under the master
		// key made above.
		return EncryptedSharedPreferences.create(
			"secret_shared_prefs",
			masterKeyAlias,
			appContext,
			keyEncryptionScheme,
			valueEncryptionScheme
		) as l5.a_2
		
	}
}

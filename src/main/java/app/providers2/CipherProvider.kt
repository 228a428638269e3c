/*
 * Supplies a biometric-prompt crypto object wrapping an AES/CBC/PKCS7 cipher already initialised
 * for encryption. Each get generates a fresh key in the Android Keystore under one fixed alias,
 * then initialises a new cipher with it. The key requires user authentication only when the device
 * checks report biometrics available.
 */
package app.providers2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.common.provider.Provider
import app.device.checks.DeviceChecks
import androidx.biometric.BiometricPrompt.CryptoObject as CipherHolder
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class CipherProvider(
    private val deviceInspector: DeviceChecks
) : Provider<CipherHolder> {

    override fun get(): CipherHolder =
        CipherHolder(createCipher())

    private fun createCipher(): Cipher =
        Cipher.getInstance(getTransformation()).apply {
            init(
                Cipher.ENCRYPT_MODE,
                createSecretKey()
            )
        }

    /**
     * Joins to AES/CBC/PKCS7Padding, matching the block mode and padding the key is restricted to
     * below.
     */
    private fun getTransformation(): String =
        listOf(
            KeyProperties.KEY_ALGORITHM_AES,
            KeyProperties.BLOCK_MODE_CBC,
            KeyProperties.ENCRYPTION_PADDING_PKCS7
        ).joinToString(TRANSFORMATION_SEPARATOR)

    private fun createSecretKey(): SecretKey =
        KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            PROVIDER_ANDROID_KEYSTORE
        ).apply {
            init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(deviceInspector.isBiometricAvailable())
                    .build()
            )
        }.generateKey()

    private companion object {
        const val TRANSFORMATION_SEPARATOR = "/"
        const val PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_ALIAS = "albusCrypto"
    }
}

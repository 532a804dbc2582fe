package crypto

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a request path before it is sent, with the scheme SignedHeaderInterceptor uses for its
 * header (AES/CBC/PKCS5Padding, same key and IV), in URL-safe Base64 so the result is one path
 * segment. The server decrypts it to find the API asked for.
 */
object UrlCipher {
    private const val SECRET_KEY = "YOUR_AES_KEY_16B"
    private const val IV = "YOUR_AES_IV_16B_"

    fun encrypt(path: String): String {
        val keySpec = SecretKeySpec(SECRET_KEY.toByteArray(Charset.forName("UTF-8")), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(IV.toByteArray()))
        val encryptedBytes = cipher.doFinal(path.toByteArray())
        return Base64.encodeToString(encryptedBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}

/*
 * Builds a JSON payload of device, locale, attribution and user fields, encrypts it with AES in
 * CBC mode with PKCS5 padding, and sends the Base64 text as the mc_1 header next to a fixed
 * pkg_name header. Most values come from PrefsStore. The advertising id is fetched from Google
 * Play services only while none is cached, then stored for later requests. If encryption throws,
 * mc_1 goes out empty and the request still proceeds.
 */
package network.interceptor

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.utils.PrefsStore
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SignedHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .method(request.method, request.body)

        val reqId = "${UUID.randomUUID()}_${System.currentTimeMillis()}"
        val appsContext = ClubApp.instance
        val androidId = Settings.System.getString(appsContext?.contentResolver, "android_id")
        val releaseVersion = Build.VERSION.RELEASE

        val prefs = PrefsStore.Holder.prefsStore
        val userToken = prefs.getString("club_user_token", null)
        var gaid = prefs.getString("club_key_gaid", "")
        // getAdvertisingIdInfo blocks and throws on the main thread, so this lookup only succeeds
        // when the call runs on a background thread.
        if (TextUtils.isEmpty(gaid)) {
            var adInfo: AdvertisingIdClient.Info? = null
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ClubApp.instance!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failed lookup stores an empty string, which keeps the isEmpty check true, so the
            // next request tries the lookup again.
            gaid = if (adInfo != null) adInfo.id.toString() else ""
            prefs.putValue("club_key_gaid", gaid, false)
        }
        val fbRef = prefs.getString("club_fb_install_referrer", "")

        val paramsJson = HashMap<String, String?>()
        paramsJson["site_id"] = prefs.getString("club_site_id", "")
        // fb_install_referrer is added only when a non-empty value is stored. sim falls back to 0
        // when nothing is stored.
        if (!TextUtils.isEmpty(fbRef)) {
            paramsJson["fb_install_referrer"] = fbRef
        }
        paramsJson["token"] = userToken
        paramsJson["campaign"] = prefs.getString("club_campaign", "")
        paramsJson["adgroup"] = prefs.getString("club_adjust_adjust_adgroup", "")
        paramsJson["creative"] = prefs.getString("club_adjust_creative", "")
        paramsJson["pkg_name"] = "com.zentafen.clubing.game"
        paramsJson["appv"] = "1.3.2"
        paramsJson["userCode"] = prefs.getString("club_user_code", "")
        paramsJson["reqId"] = reqId
        paramsJson["language"] = Locale.getDefault().language
        paramsJson["did"] = androidId
        paramsJson["osv"] = releaseVersion
        paramsJson["gaid"] = gaid
        paramsJson["device_mode"] = Build.MANUFACTURER
        paramsJson["os"] = "1"
        paramsJson["ua"] = prefs.getString("club_ua", "")
        paramsJson["tracker_token"] = prefs.getString("club_adjust_tracker_token", "")
        paramsJson["tracker_name"] = prefs.getString("club_adjust_tracker_name", "")
        paramsJson["sim"] = prefs.getString("club_sim_status", "0")
        // The cast selects the JSONObject(Map) constructor. The resulting string is the exact
        // plaintext that gets encrypted.
        val jsonStr = JSONObject(paramsJson as Map<*, *>).toString()

        var resultString = ""
        try {
            // Both strings are 16 ASCII characters, giving a 128-bit AES key and the 16-byte IV
            // that CBC requires. Any other length makes init throw, which leaves mc_1 empty.
            val secretKey = "YOUR_AES_KEY_16B"
            val iv = "YOUR_AES_IV_16B_"
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encryptedBytes = cipher.doFinal(jsonStr.toByteArray())
            // NO_WRAP keeps the output on one line, because OkHttp rejects header values that
            // contain line breaks.
            resultString = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        builder.header("mc_1", resultString)
        builder.header("pkg_name", "com.zentafen.clubing.game")
        return chain.proceed(builder.build())
    }
}

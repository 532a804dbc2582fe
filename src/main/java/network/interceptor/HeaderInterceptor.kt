/*
 * Adds a fixed pkg_name header to each outgoing request and passes it down the OkHttp chain,
 * carrying over the original method and body unchanged.
 */
package network.interceptor

import android.os.Build
import android.provider.Settings
import com.zentafen.clubing.game.activity.ClubApp
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.UUID

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .method(request.method, request.body)

        // Request id is a random UUID, an underscore, then the current epoch milliseconds, so two
        // requests in the same millisecond still differ.
        val reqId = "${UUID.randomUUID()}_${System.currentTimeMillis()}"
        val androidId = Settings.System.getString(ClubApp.instance?.contentResolver, "android_id")
        val osv = Build.VERSION.RELEASE

        val paramsJson = HashMap<String, String?>()
        paramsJson["pkg_name"] = "com.zentafen.clubing.game"
        paramsJson["appv"] = "1.3.2"
        paramsJson["reqId"] = reqId
        paramsJson["language"] = Locale.getDefault().language
        paramsJson["did"] = androidId
        paramsJson["osv"] = osv
        paramsJson["device_mode"] = Build.MANUFACTURER
        paramsJson["os"] = "1"

        builder.header("pkg_name", "com.zentafen.clubing.game")
        return chain.proceed(builder.build())
    }
}

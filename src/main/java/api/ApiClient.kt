package api

import android.os.Handler
import android.os.Looper
import network.interceptor.HeaderInterceptor
import network.interceptor.ResponseTrimInterceptor
import network.interceptor.SignedHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's one HTTP client: the game API (service) and the public-IP service (worldService), each
 * with its own base URL. The system properties club.api.url and club.ip.url point them at another
 * server (the stand-in in stubs/server); the hosts below are the defaults.
 */
object ApiClient {
    const val API_URL = "https://api.example/"
    const val WORLD_URL = "https://ip.example/"

    val apiUrl: String
        get() = System.getProperty("club.api.url", API_URL)

    val service: ApiService
        get() = create(apiUrl, ApiService::class.java) {
            listOf(SignedHeaderInterceptor(), ResponseTrimInterceptor())
        }

    val worldService: WorldService
        get() = create(System.getProperty("club.ip.url", WORLD_URL), WorldService::class.java) {
            listOf(HeaderInterceptor())
        }

    private val services = HashMap<String, Any>()

    @Synchronized
    private fun <T : Any> create(baseUrl: String, type: Class<T>, interceptors: () -> List<Interceptor>): T {
        return type.cast(services.getOrPut(type.name + " " + baseUrl) {
            val client = OkHttpClient.Builder()
            interceptors().forEach { client.addInterceptor(it) }
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                // Callbacks run on the main thread, as Retrofit does on a device
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(type)
        })
    }
}

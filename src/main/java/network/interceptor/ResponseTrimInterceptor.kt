/*
 * Rewrites successful responses from the API host. The body is read in full, passed through
 * BodyCleaner.clean, stripped of leading and trailing spaces and control characters, and returned
 * under the original content type. Failed responses, responses without a body, and any response
 * whose rewrite throws pass through untouched.
 */
package network.interceptor

import api.ApiClient
import cleaner.BodyCleaner
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.nio.charset.Charset

class ResponseTrimInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.proceed(chain.request())
        if (!original.isSuccessful) return original

        try {
            val responseBody = original.body ?: return original
            val source = responseBody.source()
            // Buffers the entire body. Reading a clone below leaves the original buffer intact, so
            // the fallback return at the end still has its content.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val contentType = responseBody.contentType()
            val charset = contentType?.charset(Charset.forName("UTF-8"))
                ?: Charset.forName("UTF-8")

            val rawBody = buffer.clone().readString(charset)
            val url = chain.request().url.toString()
            val apiPath = url.split(Regex(ApiClient.apiUrl))
                .dropLastWhile { it.isEmpty() }
            // Throws for URLs outside the API host, which leaves the response as it came
            apiPath.toTypedArray()[1]

            val cleaned = BodyCleaner.clean(rawBody).trim { it <= ' ' }
            val newBody = cleaned.toResponseBody(contentType)
            return original.newBuilder().body(newBody).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return original
    }
}

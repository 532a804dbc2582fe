package http

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for an answer that is a plain string rather than an envelope: the string goes to
 * onSuccess; an HTTP error or a missing body hands the HTTP code and message to onFailed, and a
 * call that fails outright hands -1 and the error's message.
 */
abstract class StringResultCallback : Callback<String> {

    abstract fun onSuccess(result: Any?)

    abstract fun onFailed(code: Int?, msg: String?)

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onSuccess(body) else onFailed(response.code(), response.message())
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        onFailed(-1, t.message)
    }
}

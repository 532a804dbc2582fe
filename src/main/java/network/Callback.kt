package network

import com.zentafen.clubing.game.data.clubremote.callback.ClubBaseResult
import retrofit2.Call
import retrofit2.Response

/**
 * The app's request callback: a response whose envelope has code 0 hands its data to onSuccess; an
 * HTTP error, a missing body or a non-zero code hands the code and message to onFailure, and a call
 * that fails outright (no server, no connection) hands -1 and the error's message.
 */
abstract class Callback<T> : retrofit2.Callback<ClubBaseResult<T & Any>> {

    open fun onSuccess(data: Any?) {}

    abstract fun onFailure(code: Int?, msg: String?)

    override fun onResponse(call: Call<ClubBaseResult<T & Any>>, response: Response<ClubBaseResult<T & Any>>) {
        val body = response.body()
        when {
            body == null -> onFailure(response.code(), response.message())
            body.code != 0 -> onFailure(body.code, body.msg)
            else -> onSuccess(body.data)
        }
    }

    override fun onFailure(call: Call<ClubBaseResult<T & Any>>, t: Throwable) {
        onFailure(-1, t.message)
    }
}

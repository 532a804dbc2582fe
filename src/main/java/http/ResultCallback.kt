package http

/** network.Callback whose failure is named onFailed. */
abstract class ResultCallback<T> : network.Callback<T>() {

    abstract fun onFailed(code: Int?, msg: String?)

    override fun onFailure(code: Int?, msg: String?) = onFailed(code, msg)
}

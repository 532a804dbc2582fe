package callback

/**
 * network.Callback that hands typed data to onTabDataLoaded (only when the answer holds data) and a
 * failure to showDebugError.
 */
abstract class ResultCallback<T> : network.Callback<T>() {

    abstract fun onTabDataLoaded(data: T)

    abstract fun showDebugError(code: Int?, msg: String?)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?) {
        if (data != null) onTabDataLoaded(data as T)
    }

    override fun onFailure(code: Int?, msg: String?) = showDebugError(code, msg)
}

package api

/** The loading screen's request callbacks reach network.Callback under this name. */
typealias ApiCallback<T> = network.Callback<T>

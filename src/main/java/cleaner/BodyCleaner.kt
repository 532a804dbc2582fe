package cleaner

/**
 * Cleans an API response body before it is parsed: drops byte order marks and control characters
 * other than whitespace, which a JSON parser would reject.
 */
object BodyCleaner {
    fun clean(body: String): String {
        return body.filter { it != '\uFEFF' && (!it.isISOControl() || it.isWhitespace()) }
    }
}

// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// the cache modes the project names. RxHttpPlugins.setCache sets the default; RxHttp.setCacheMode
// overrides it for one request.
package rxhttp.wrapper.cache

enum class CacheMode {
    /** Network only: the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Read the cache first; on a miss (none, expired or unreadable) ask the network and store its answer. */
    READ_CACHE_FAILED_REQUEST_NETWORK
}

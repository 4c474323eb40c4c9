// Stand-in for the TapTap SDK's HTTP client (not served): it makes the request interfaces that
// carry the shaded Retrofit annotations (@GET, @Query) into real HTTP GET requests to baseUrl, a
// setting that points at the stand-in server, and decodes the JSON answer into the return type
// with kotlinx-serialization.
package com.taptap.sdk.kit.internal.http

import com.taptap.sdk.retrofit2.http.GET
import com.taptap.sdk.retrofit2.http.Query
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class TapHttp private constructor(private val userAgent: String) {

    /** The request interface [service] as calls to the server; a suspend method answers without suspending. */
    fun <T> create(service: Class<T>): T = service.cast(
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args -> get(method, args.orEmpty()) }
    )

    private fun get(method: Method, args: Array<out Any?>): Any? {
        val base = baseUrl ?: throw IOException("TapHttp.baseUrl is not set")
        val query = method.parameterAnnotations.withIndex().mapNotNull { (i, annotations) ->
            annotations.filterIsInstance<Query>().firstOrNull()
                ?.let { it.value + "=" + URLEncoder.encode(args[i].toString(), "UTF-8") }
        }
        val url = base.trimEnd('/') + method.getAnnotation(GET::class.java).value +
            (if (query.isEmpty()) "" else query.joinToString("&", "?"))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", userAgent)
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} from $url")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            return json.decodeFromString(serializer(resultType(method)), body)
        } finally {
            connection.disconnect()
        }
    }

    /** The declared result: a suspend method's is the type argument of its Continuation. */
    private fun resultType(method: Method): java.lang.reflect.Type {
        val last = method.genericParameterTypes.lastOrNull()
        if (last is ParameterizedType && last.rawType == kotlin.coroutines.Continuation::class.java) {
            val argument = last.actualTypeArguments[0]
            return if (argument is WildcardType) argument.lowerBounds[0] else argument
        }
        return method.genericReturnType
    }

    class Builder internal constructor(private val module: String, private val version: String) {
        /**
         * Asks for signed requests. The stand-in server asks for no credentials and no TapTap
         * account signs in here, so the requests carry none.
         */
        fun enableAuthorization(): Builder = this

        fun build(): TapHttp = TapHttp("$module/$version")
    }

    companion object {
        /** Where the requests go, e.g. http://127.0.0.1:PORT of the stand-in server. */
        @JvmStatic
        var baseUrl: String? = null

        private val json = Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun newBuilder(module: String, version: String): Builder = Builder(module, version)
    }
}

// Stand-ins for the request annotations of the Retrofit copy shaded into the TapTap SDK (not
// served); the stand-in TapHttp reads them.
package com.taptap.sdk.retrofit2.http

/** A GET request to this path of the client's base URL. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET(val value: String)

/** A query parameter of this name, the argument's text its value. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val value: String)

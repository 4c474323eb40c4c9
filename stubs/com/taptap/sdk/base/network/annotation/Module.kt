// Stand-in for the TapTap SDK's network annotation (not served): names the SDK module that a
// request interface belongs to.
package com.taptap.sdk.base.network.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Module(val name: String, val version: String)

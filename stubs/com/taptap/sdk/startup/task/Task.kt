// Stand-in for the TapTap SDK's start-up task description (not served): one module's task, the
// class that the start-up makes and runs (a (Context) -> Unit), and the qualified names of the
// tasks that must run first. The flag and the number (false and 0 from every factory) are not
// read by this stand-in's start-up, which runs each task in turn on the caller's thread.
package com.taptap.sdk.startup.task

@Suppress("UNUSED_PARAMETER")
class Task(
    val name: String,
    val taskClass: Class<*>,
    flag: Boolean,
    number: Int,
    val dependencies: Set<String>,
)

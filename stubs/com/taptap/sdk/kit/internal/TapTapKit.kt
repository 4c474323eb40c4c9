// Stand-in for the TapTap SDK's core kit (com.taptap.sdk.kit.internal.TapTapKit, not served):
// it keeps the context that the SDK was started with and runs the start-up tasks of the TapTap
// modules in this build, as the SDK's start-up does.
package com.taptap.sdk.kit.internal

import android.app.Activity
import android.content.Context
import com.taptap.sdk.initialize.Sdk_tap_review_TaskFactory
import com.taptap.sdk.initialize.Sdk_tap_update_TaskFactory
import java.lang.ref.WeakReference

object TapTapKit {

    private lateinit var context: Context
    private var activity: WeakReference<Activity>? = null

    @JvmStatic
    fun getContext(): Context = context

    /** The activity the SDK was started from, which hosts the SDK's dialogs. */
    fun getActivity(): Activity? = activity?.get()

    /**
     * Keeps the context and runs each module's start-up task once the tasks it names that are in
     * this build have run (names of modules that are not here are passed over).
     */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        activity = (context as? Activity)?.let { WeakReference(it) }
        val pending = (Sdk_tap_update_TaskFactory().create() + Sdk_tap_review_TaskFactory().create()).toMutableList()
        val present = pending.map { it.taskClass.name }.toSet()
        val done = mutableSetOf<String>()
        while (pending.isNotEmpty()) {
            val task = pending.first { t -> t.dependencies.all { it !in present || it in done } }
            @Suppress("UNCHECKED_CAST")
            (task.taskClass.getDeclaredConstructor().newInstance() as (Context) -> Unit)(this.context)
            done += task.taskClass.name
            pending -= task
        }
    }
}

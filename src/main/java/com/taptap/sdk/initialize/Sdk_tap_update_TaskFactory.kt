/*
 * Builds a list holding a single Task that registers UpdateInitializeTask under that same name.
 */
package com.taptap.sdk.initialize

import com.taptap.sdk.startup.task.Task
import com.taptap.sdk.update.internal.UpdateInitializeTask

class Sdk_tap_update_TaskFactory {

    fun create(): List<Task> {
        val list = arrayListOf<Task>()

        // Unlike the review factory, this set names only the gid and db initialize tasks, not
        // login.
        list.add(Task(
            "UpdateInitializeTask",
            UpdateInitializeTask::class.java,
            false,
            0,
            setOf("com.taptap.sdk.gid.GidInitializeTask", "com.taptap.sdk.db.DBInitializeTask"),
        ))

        return list
    }
}

/*
 * Builds a list holding a single Task that registers ReviewInitializeTask under that same name.
 */
package com.taptap.sdk.initialize

import com.taptap.sdk.review.internal.ReviewInitializeTask
import com.taptap.sdk.startup.task.Task

class Sdk_tap_review_TaskFactory {

    fun create(): List<Task> {
        val list = arrayListOf<Task>()

        // The set refers to the gid, db and login initialize tasks by fully qualified class name
        // strings.
        list.add(Task(
            "ReviewInitializeTask",
            ReviewInitializeTask::class.java,
            false,
            0,
            setOf("com.taptap.sdk.gid.GidInitializeTask", "com.taptap.sdk.db.DBInitializeTask" ,"com.taptap.sdk.login.LoginInitializeTask"),
        ))

        return list
    }
}

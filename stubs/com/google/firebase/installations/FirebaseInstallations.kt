// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), written for this project:
// the installation id is a random UUID made once per process; the Task comes from the real play-services-tasks.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val fid = UUID.randomUUID().toString()

    val id: Task<String>
        get() = Tasks.forResult(fid)

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}

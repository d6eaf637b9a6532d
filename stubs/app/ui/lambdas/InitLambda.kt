// Stand-in: activity-compose's internal ActivityResultLauncherHolder (registration = its launcher), as R8 left it in CompositeLambda kind 0; only the library builds it.
package app.ui.lambdas

import androidx.activity.result.ActivityResultLauncher

class InitLambda {
    var registration: ActivityResultLauncher<Any?>? = null

    fun unregister() {
        val launcher = registration ?: throw IllegalStateException("Launcher has not been initialized")
        launcher.unregister()
    }
}

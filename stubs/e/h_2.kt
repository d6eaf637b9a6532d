// Stand-in: R8 name for androidx.activity.result.ActivityResultRegistry (c(key, contract, callback) = register); hands on to the real one.
package e

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

typealias h_2 = ActivityResultRegistry

fun <I, O> ActivityResultRegistry.c(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
    register(key, contract, callback)

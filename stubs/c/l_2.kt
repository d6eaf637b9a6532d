// Stand-in: R8 name for activity-compose ManagedActivityResultLauncher; W1(input) = launch(input); hands on to the real one.
package c

import androidx.activity.compose.ManagedActivityResultLauncher

typealias l_2 = ManagedActivityResultLauncher<Any?, Any?>

fun ManagedActivityResultLauncher<Any?, Any?>.W1(input: Any?) = launch(input)

// Stand-in: R8 name for androidx.activity.OnBackPressedDispatcher (a(owner, callback) = addCallback); hands on to the real one.
package b

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

typealias g0_2 = OnBackPressedDispatcher

fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)

// Stand-in: R8 name for androidx.compose.ui.text.input.TextInputServiceAndroid (internal in Compose, so named by its public PlatformTextInputService; a = view); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package m2

import android.view.View
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid

typealias i0_2 = PlatformTextInputService

val PlatformTextInputService.a: View
    get() = (this as TextInputServiceAndroid).view

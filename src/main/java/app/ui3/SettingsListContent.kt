/*
 * Lazy-list item content that lays out four titled settings groups, Image Generation,
 * Notifications, App and Privacy. Each group is built through Coroutines.SettingsGroup with a body
 * wrapped by w0.d_2.b. Elements from b_2.c separate the groups, using the larger value at both
 * ends and the smaller one between groups. The first two groups need only context and imageState,
 * and Privacy needs only context.
 */
package app.ui3

import android.content.Context
import a1.Modifier
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.account.AccountViewModel
import app.settings.SettingsContent
import app.ui.compose.ContextSectionContent
import m9.Coroutines
import o0.Composer
import o0.ComposerImpl
import o0.MutableState
import sc.CoroutineScope
import z.LazyItemScope
import o0.*

class SettingsListContent(
    private val imageState: MutableState<app.generation.Settings2>,
    private val context: Context,
    private val notificationState: MutableState<app.ui4.DeleteDialogState?>,
    private val scope: CoroutineScope,
    private val appState: MutableState<app.account.ImageCache>,
    private val privacyState: MutableState<Any?>,
    private val subscriptionState: MutableState<Boolean>,
    private val accountState: MutableState<Boolean>,
    private val viewModel: AccountViewModel,
    private val navigator: k4.b0_2
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When this check on changed and F() passes, U() is called and none of the groups below
        // are emitted.
        if (changed and 0x51 == 16 && (composer as ComposerImpl).F()) {
            (composer as ComposerImpl).U()
        } else {
            // edgeSpacing 50 is used only before the first group and after the last.
            // sectionSpacing 15 goes between each pair of groups, three times in all.
            val edgeSpacing = 50f
            val sectionSpacing = 15f
            b_2.c(c_2.g(Modifier, edgeSpacing), composer)
            // Image Generation and Notifications build SettingsContent over the same context and
            // imageState, differing only in the first argument, 1 versus 2.
            Coroutines.SettingsGroup(
                "Image Generation",
                w0.d_2.b(composer, -1080637295, SettingsContent(1, context, imageState as MutableState<Any?>)),
                composer,
                54
            )
            b_2.c(c_2.g(Modifier, sectionSpacing), composer)
            Coroutines.SettingsGroup(
                "Notifications",
                w0.d_2.b(composer, -1436531960, SettingsContent(2, context, imageState as MutableState<Any?>)),
                composer,
                54
            )
            b_2.c(c_2.g(Modifier, sectionSpacing), composer)
            // Only the App group receives scope, viewModel, navigator and the notification, app,
            // privacy, subscription and account states, all passed through to AccountActions.
            Coroutines.SettingsGroup(
                "App",
                w0.d_2.b(
                    composer,
                    1402022281,
                    @androidx.compose.runtime.Composable { AccountActions(
                        notificationState,
                        scope,
                        context,
                        appState,
                        privacyState,
                        subscriptionState,
                        accountState,
                        viewModel,
                        navigator
                    ) }
                ),
                composer,
                54
            )
            b_2.c(c_2.g(Modifier, sectionSpacing), composer)
            Coroutines.SettingsGroup(
                "Privacy",
                w0.d_2.b(
                    composer,
                    -54390774,
                    ContextSectionContent(context, 17)
                ),
                composer,
                54
            )
            b_2.c(c_2.g(Modifier, edgeSpacing), composer)
        }
    }
}

/*
 * Click action that, depending on kind, either opens a fixed web link or copies a fixed support
 * address to the clipboard, then runs onDone. The context need not be an activity, because every
 * intent started here carries FLAG_ACTIVITY_NEW_TASK. onDone runs only after startActivity
 * returns, so an exception thrown there skips it.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda
import app.generation.AppStorage

class ExternalLinkAction(
    val context: Context,
    val onDone: Function0<Unit>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Kind 0 and any kind other than 1 or 2 open the same link, while kind 2 opens a store
        // listing.
        when (kind) {
            0 -> {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/exampleinvite")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                onDone.invoke()
            }
            1 -> {
                AppStorage.copyToClipboard(context, "Support Email", "support@mail.example", true)
                onDone.invoke()
            }
            2 -> {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.imageapp")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                onDone.invoke()
            }
            else -> {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/exampleinvite")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                onDone.invoke()
            }
        }
    }
}

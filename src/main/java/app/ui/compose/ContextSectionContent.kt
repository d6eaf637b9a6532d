package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Content of a settings group that needs only the context. Kind 17 is the Privacy group: one row
 * that opens the privacy policy in the browser.
 */
class ContextSectionContent(private val context: Context, private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { PrivacyRow(context) }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        // The tree holds no address for the policy; placeholder like the other links (ExternalLinkAction).
        const val PRIVACY_POLICY_URL = "https://example.com/privacy"
    }
}

@Composable
private fun PrivacyRow(context: Context) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(ContextSectionContent.PRIVACY_POLICY_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "Privacy Policy", color = ThemeColors.white, fontSize = 15.sp)
    }
}

package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues

/** One section of the tips guide: its title, then its text. */
@Composable
fun GuideSection(title: String, text: AnnotatedString) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Text(title, color = ThemeColorValues.Heading, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text, Modifier.padding(top = 5.dp), color = ThemeColorValues.TextMuted, fontSize = 14.sp)
    }
}

/** The composer-level form the hand-written guide list calls: the arguments, the composer, the changed flags. */
@JvmName("GuideSectionAt")
fun GuideSection(title: String, text: AnnotatedString, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { GuideSection(title, text) }
    // Only the force bit is handed on: the lambda has no parameters of its own to compare.
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

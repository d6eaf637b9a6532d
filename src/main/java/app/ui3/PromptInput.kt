/*
 * Provides the editor's prompt field, a short list of example prompts, a font, and a random-prompt
 * helper. PromptInput holds no state: the caller keeps prompt and receives every edit through
 * onPromptEdit, and focus is driven by the FocusRequester and FocusManager it passes in. Both
 * prompt helpers draw from PromptLibrary.imagePrompts and cast each entry to String. randomPrompt
 * throws if that list is empty, as Kotlin's random() does on an empty collection.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.EditOption
import app.generation.PromptLibrary
import app.theme.DisabledText
import app.theme.Light
import app.theme.surfaceColor
import com.calbetix.elraria.R

/** The font of EditorScreenContent's "AI IMAGE EDITING" pill. */
val customCairoFontFamilyRegular = FontFamily(Font(R.font.cairo_regular))

/** One of the library's example prompts, for the pill's random prompt. */
fun randomPrompt(): String = PromptLibrary.imagePrompts.random() as String

/**
 * EditorScreenContent's prompt field: 1269 characters at most (the counter turns grey past it);
 * with an input image it asks for the edit. The keyboard's Go runs onGenerate when canGenerate.
 */
@Composable
fun PromptInput(
    canGenerate: Boolean,
    prompt: String,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    hasBitmap: Boolean,
    onPromptEdit: (String) -> Unit,
    onGenerate: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(if (hasBitmap) "DESCRIBE THE EDIT" else "PROMPT", color = Light, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // The limit only changes the counter's colour. Exactly 1269 characters stay Light,
            // while 1300 show "1300/1269" in DisabledText and are still passed on to onPromptEdit,
            // since nothing here trims or blocks the text.
            Text("${prompt.length}/1269", color = if (prompt.length > 1269) DisabledText else Light, fontSize = 12.sp)
        }
        Spacer(Modifier.height(5.dp))
        // onPromptEdit is passed straight through, so the field shows only what the caller writes
        // back into prompt, and an ignored edit leaves the text unchanged. Go clears focus first,
        // closing the keyboard, even when canGenerate is false and nothing is generated.
        TextField(
            value = prompt,
            onValueChange = onPromptEdit,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            placeholder = {
                (if (hasBitmap) EditOption.DESCRIBE_IMAGE_PLACEHOLDER else EditOption.PROMPT_PLACEHOLDER)(currentComposer, 0)
            },
            minLines = 3,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = {
                focusManager.clearFocus()
                if (canGenerate) onGenerate()
            }),
        )
    }
}

/** Example prompts from the prompt library; a tap hands one on. */
@Composable
fun PromptSuggestions(onSelect: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // These are the first five entries in library order rather than a random pick, or fewer if
        // the library holds fewer, since take stops at the list's size.
        PromptLibrary.imagePrompts.take(5).forEach { example ->
            Text(
                example as String,
                Modifier
                    .padding(vertical = 3.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(surfaceColor)
                    .clickable { onSelect(example) }
                    .padding(5.dp),
                color = Light, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis
            )
        }
    }
}

// Stand-in: R8 name for material3 TextFieldKt; a = TextField(String, ...) in its lowered form (23 parameters, composer, three changed words, default mask), handed on to the real TextField.
package m0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object v0_2 {
    /**
     * The three changed words are ignored, and the block runs with a changed value of 0, whereas
     * the real lowered TextField reads them to decide whether it may skip.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Any, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composer.runComposable {
        val oneLine = !default.isDefault(17) && singleLine
        TextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            enabled = default.isDefault(3) || enabled,
            readOnly = !default.isDefault(4) && readOnly,
            textStyle = if (default.isDefault(5)) LocalTextStyle.current else textStyle!!,
            label = composableOf(label),
            placeholder = composableOf(placeholder),
            leadingIcon = composableOf(leadingIcon),
            trailingIcon = composableOf(trailingIcon),
            prefix = composableOf(prefix),
            suffix = composableOf(suffix),
            supportingText = composableOf(supportingText),
            isError = !default.isDefault(13) && isError,
            visualTransformation = if (default.isDefault(14)) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = if (default.isDefault(15)) KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (default.isDefault(16)) KeyboardActions.Default else keyboardActions!!,
            singleLine = oneLine,
            maxLines = if (default.isDefault(18)) (if (oneLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.isDefault(19)) 1 else minLines,
            interactionSource = interactionSource,
            shape = if (default.isDefault(21)) TextFieldDefaults.shape else shape!!,
            colors = if (default.isDefault(22)) TextFieldDefaults.colors() else colors!!,
        )
    }
}

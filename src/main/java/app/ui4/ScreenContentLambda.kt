/*
 * Composable that passes all nine parameters, in declaration order, straight to h0 without reading
 * or changing any of them.
 */
package app.ui4

import androidx.compose.runtime.Composable

@Composable
 fun ScreenContentLambda(
     title: String,
    enabled: Boolean,
    subtitle: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCancel: () -> Unit,
    trailingIcon: () -> Unit,
    leadingIcon: () -> Unit,
    content: () -> Unit,
    ) {
    m9.b_2.h0(title, enabled, subtitle, onPrimaryClick, onSecondaryClick, onCancel, trailingIcon, leadingIcon, content)
}

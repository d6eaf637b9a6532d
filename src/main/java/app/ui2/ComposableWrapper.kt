/*
 * Holds the arguments of one image dialog call and replays them as a two-argument composable
 * lambda. The kind field picks which of three dialog functions receives them.
 */
package app.ui2

import app.editor.DeviceInfo

class ComposableWrapper(
    val image: android.graphics.Bitmap,
    val width: Int,
    val height: Int,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val content: Function<*>,
    val onDismiss: () -> Unit,
    val changed: Int,
    val kind: Int
) : (o0.l_2, Int) -> Unit {

    fun render(composer: o0.l_2) {
        // Kind 0 goes to DeviceInfo.show, kind 1 to ComposeUtils.showImageDialog, and any other
        // value to EditOptionsKt.ShowEditSheet. The content must already have the lambda shape
        // that target expects, because the cast is made here at render time.
        when (kind) {
            0 -> DeviceInfo.show(
                image,
                width,
                height,
                onClick,
                onLongClick,
                content as (o0.l_2, Int) -> Unit,
                onDismiss,
                composer,
                m8.a_2.M(changed or 1)
            )
            1 -> ComposeUtils.showImageDialog(
                image,
                width,
                height,
                onClick,
                onLongClick,
                content as (o0.l_2, Int) -> Unit,
                onDismiss,
                composer,
                m8.a_2.M(changed or 1)
            )
            else -> EditOptionsKt.ShowEditSheet(
                image,
                width,
                height,
                onClick,
                onLongClick,
                content as (Int) -> Unit,
                onDismiss,
                composer,
                m8.a_2.M(changed or 1)
            )
        }
    }

    /**
     * The changed argument passed at invocation is ignored, and render uses the changed value
     * stored at construction, with its lowest bit set.
     */
    override fun invoke(composer: o0.l_2, changed: Int) {
        render(composer)
    }
}

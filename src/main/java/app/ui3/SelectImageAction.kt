/*
 * Action that behaves differently while generating. During generation it hides the progress flag
 * and reports scaled progress. Otherwise it resets the image counter once it reaches 2500 and
 * shows a toast.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import m9.Coroutines
import app.generation.AppStorage
import o0.e1_2
import o0.f1_2
import o0.x2_2
import o0.*

class SelectImageAction(
    val generating: Boolean,
    val onProgress: Function1<Float, Unit>,
    val maxProgress: Float,
    val context: Context,
    val progressState: MutableState<Boolean>,
    val floatProgress: e1_2,
    val imageCount: f1_2
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        if (generating) {
            progressState.value = false
            val progress = Coroutines.readFloat(floatProgress)
            AppStorage.colors
            // Progress is read as a percentage; for example, 50 with a maxProgress of 4 reports
            // 2.0.
            onProgress.invoke(progress * maxProgress / 100f)
        } else {
            // Below 2500 nothing happens and no toast appears.
            if (Coroutines.readInt(imageCount) >= 2500) {
                (imageCount as x2_2).f(0)
                Toast.makeText(context, "Select an image first", Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}

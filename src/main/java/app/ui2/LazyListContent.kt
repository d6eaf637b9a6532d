/*
 * Captures an image, an index, several state holders, a cache and a title. When applied to a lazy
 * list scope, it builds a SavedImageItem from them and hands the scope and a wrapped item to
 * z.w_2.b.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.account.ImageCache

class LazyListContent(
    powerState: Bitmap,
    selectedIndex: Int,
    selectedItem: o0.i1_2<Any?>,
    formState: o0.o3_2<*>,
    dialogVisible: o0.i1_2<Any?>,
    downloadState: Bitmap,
    screenState: o0.i1_2<Any?>,
    context: ImageCache,
    colorScheme: String,
    rotationState: o0.i1_2<Any?>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    /**
     * Each constructor parameter is stored under a different name, and invoke passes the fields in
     * declaration order. For example, image carries powerState and errorState carries
     * rotationState.
     */
    val image: Bitmap = powerState
    val itemCount: Int = selectedIndex
    val selectedState: o0.i1_2<Any?> = selectedItem
    val scrollState: o0.o3_2<*> = formState
    val expandedState: o0.i1_2<Any?> = dialogVisible
    val placeholder: Bitmap = downloadState
    val loadingState: o0.i1_2<Any?> = screenState
    val model: ImageCache = context
    val title: String = colorScheme
    val errorState: o0.i1_2<Any?> = rotationState

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        // These casts check only the holder types. The Boolean or Dp value type is unchecked, so a
        // holder with another value type fails later, when SavedImageItem reads it.
        @Suppress("UNCHECKED_CAST")
        val content = SavedImageItem(
            image,
            itemCount,
            selectedState as MutableState<Boolean>,
            scrollState as State<Dp>,
            expandedState as MutableState<Dp>,
            placeholder,
            loadingState as MutableState<Boolean>,
            model,
            title,
            errorState as MutableState<Boolean>
        )
        // Wrapped as a tracked composable lambda under a fixed key
        z.w_2.b(lazyListScope, w0.c_2(1415516344, content, true))
    }
}

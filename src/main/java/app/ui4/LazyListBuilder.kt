/*
 * One callback whose mode picks the job: mode 0 handles an integer code for a list item, and any
 * other mode adds a HelpPanelContent to the LazyListScope it receives. All fields are typed Any
 * and cast per branch, so callers must pass the types that branch expects or the cast throws.
 */
package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import o0.*

 class LazyListBuilder(
      private val mode: Int,
      private val index: Int,
      private val owner: Any,
      private val items: Any,
      private val key: Any,
      private val onClick: Any,
     private val onDone: Any,
      private val state: Any,
      private val context: Any,
 ) : Function1<Any?,Unit>{

     override fun invoke(p1: Any?) {
         when(mode){
            // In mode 0 the argument must be a Number; codes other than 0 and 1 do nothing.
            0 -> when((p1 as Number).toInt()){
                0 -> {
                    val itemIndex = index
                    val countState = context as o0.x2_2
                    countState.f(itemIndex)
                    val lastClickedState = state as MutableState<Bitmap>
                    // The list position comes from e() after f(itemIndex), not from index
                    // directly; a position outside items throws.
                    lastClickedState.value = (items as List<*>)[countState.e()] as Bitmap

                }
            1 -> {  val imageCache = owner as kb.j1_2
                val imageKey = lb.q_2.x2((items as List<*>)[index])
                val selectedImageState = onClick as MutableState<*>
                val selectedImage = selectedImageState.value as kb.m1_2
                // Reads the selected image both directly and through N0, taking b from one and h
                // from the other, plus the key built from the item.
                imageCache.e((m9.b_2.N0(selectedImageState) as kb.m1_2).b, selectedImage.h, imageKey)
                val selectedKeysState = onDone as MutableState<Any?>
                // key must be a String; it is combined by u4 with the state's P0 reading.
                selectedKeysState.value = xb.p_2.u4(m9.b_2.P0(selectedKeysState), key as String)
            }
                else -> {}
            }
             else -> { val dispatcher = p1 as androidx.compose.foundation.lazy.LazyListScope
                 val helpPanel = HelpPanelContent(
                     owner as () -> Unit,
                     index,
                     items as () -> Unit,
                     key as () -> Unit,
                     onClick as () -> Unit,
                     onDone as () -> Unit,
                     state as o0.o3_2<androidx.compose.ui.graphics.Color>,
                     context as android.content.Context,
                 )
                 z.w_2.b(dispatcher, helpPanel)
                 }
        }

    }
}

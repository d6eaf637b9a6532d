// Stand-in: Compose foundation's internal CacheDrawScope.createHandleImage (selection-handle bitmap), as R8 left its call in app/ui/guide/TintDrawLambda.kt; only the library builds it.
package icons

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap

fun createIconImage(scope: CacheDrawScope, radius: Float): ImageBitmap =
    throw UnsupportedOperationException("createHandleImage is internal to Compose foundation")

// Stand-in: R8 name for ui-graphics' AndroidImageBitmap, as its constructor is called (g_2(bitmap) = bitmap.asImageBitmap()); hands on to the real one.
package h1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun g_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

// Stand-in: invented name for a holder of the app's lowered composable calls, as R8 left it in app/ui3/ImageListContent.kt: ImageList = the titled grid of count cells (title, count, columns, two spacings, padding, cell content, composer, changed, defaults), handed on to app.ui4.ImageGridCall.show.
package app.support

import androidx.compose.runtime.Composer

object Components {
    @JvmStatic
    fun ImageList(title: String, count: Int, columns: Int, hSpacing: Int, vSpacing: Int, padding: Int, cell: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        app.ui4.ImageGridCall.show(title, count, columns, hSpacing, vSpacing, padding, cell, composer, changed, defaults)
}

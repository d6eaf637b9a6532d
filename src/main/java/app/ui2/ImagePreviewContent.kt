/*
 * Wraps an image preview composable as a (Composer, Int) lambda. It holds every argument and, on
 * each call, forwards them with the composer it receives to ImagePreviewContentImpl.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.ui4.ModelData

// Image preview dialog content
class ImagePreviewContent(
    private val initialImage: Bitmap,
    private val initialDescription: String,
    private val initialMode: Map<Int, InitImageMode>,
    private val initialSelectedOption: ModelData,
    private val createModelSelections: Map<Int, List<LoraSetting>>,
    private val designSelection: String,
    private val onCreateWithSettings: Function1<EditedImage, Unit>,
    private val settingsDirectionMenu: Function0<Unit>,
    private val `$$changed`: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored; the stored `$$changed` value is passed on with its lowest bit
     * set, so 4 becomes 5.
     */
    override fun invoke(p1: Composer, p2: Int){
        ImagePreviewContentImpl(
            initialImage,
            initialDescription,
            initialMode,
            initialSelectedOption,
            createModelSelections,
            designSelection,
            onCreateWithSettings,
            settingsDirectionMenu,
            p1,
            `$$changed`.or(1)
        )
    }
}

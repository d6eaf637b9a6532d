package account

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.generation.AppStorage
import java.io.FileOutputStream

/** Saves the loaded Google profile picture as the app's profile picture file. */
class ImageTarget(private val viewModel: AccountViewModel) : coil.target.Target {
    override fun onSuccess(result: Drawable) {
        FileOutputStream(AppStorage.getProfilePictureFile(viewModel.activity)).use {
            result.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}

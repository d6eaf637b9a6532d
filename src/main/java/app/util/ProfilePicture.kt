package app.util

import account.AccountViewModel
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.generation.AppStorage
import java.io.FileOutputStream

/** Saves the signed-in Google account's picture as the app's profile picture file. */
fun AccountViewModel.applyDrawable(drawable: Drawable) {
    FileOutputStream(AppStorage.getProfilePictureFile(activity)).use {
        drawable.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}

package app.upload

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Shared layout pieces of the help, saved-image and prompt panels: the alignments they place their
 * children with and the panel's action row. Instances only stand for the panels' shared
 * composable singletons; everything is reached through the companion.
 */
class ImageUploader {
    companion object {
        @JvmField val topStartAlignment: Alignment = Alignment.TopStart

        /** The before/after reveal box: the thumbnail is centred, then shifted to the left edge. */
        @JvmField val revealAlignment: Alignment = Alignment.Center

        /** The divider line at the reveal box's moving edge. */
        @JvmField val dividerAlignment: Alignment = Alignment.CenterEnd

        @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
        @JvmField val panelAlignment: Alignment = Alignment.Center
        @JvmField val contentAlignment: Alignment = Alignment.Center
        @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
        @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically

        /**
         * A full-width 45 dp row on the card colour: the icon, then the label. The icon is tinted
         * with the text colour unless fullColorIcon is set (pictures such as the token).
         */
        @JvmStatic
        @Composable
        fun actionButton(icon: Int, label: String, fullColorIcon: Boolean = false, onClick: () -> Unit) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFF292929))
                    .clickable(onClick = onClick)
                    .padding(start = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(icon),
                    "",
                    Modifier.size(25.dp),
                    colorFilter = if (fullColorIcon) null else ColorFilter.tint(Color.White)
                )
                Spacer(Modifier.width(15.dp))
                Text(label, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    private val httpClient = okhttp3.OkHttpClient()

    /**
     * Posts each file to the temporary file host. onSuccess gets the download URLs once every file
     * is up; the first failure runs onFailure (see app.account.UploadCallback).
     */
    fun uploadImages(files: List<*>, onSuccess: (List<String>) -> Any?, onFailure: () -> Unit) {
        val urls = ArrayList<String>()
        for (file in files) {
            val body = okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", (file as java.io.File).name, file.asRequestBody("image/*".toMediaType()))
                .build()
            val request = okhttp3.Request.Builder().url(server.ApiHosts.url(UPLOAD_URL)).post(body).build()
            httpClient.newCall(request).enqueue(app.account.UploadCallback(onFailure, this, urls, files, onSuccess))
        }
    }

    fun upload(files: List<*>, onSuccess: (List<String>) -> Any?, onFailure: () -> Unit) = uploadImages(files, onSuccess, onFailure)
}

private const val UPLOAD_URL = "https://tmpfiles.org/api/v1/upload"

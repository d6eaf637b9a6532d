/*
 * Checks the app's FileProvider authority: a file written in filesDir gets a content URI under the
 * "files" path, and reading that URI back through the content resolver returns the file's text
 * unchanged.
 */
package com.calbetix.elraria

import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileProviderTest {
    @Test
    fun sharesAFileFromAppStorage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.filesDir, "shared.png").apply { writeText("image") }

        val uri = FileProvider.getUriForFile(context, "com.calbetix.elraria.fileprovider", file)

        // The "files" segment is the root name the provider maps to filesDir, followed by the
        // file's own name.
        assertEquals("content://com.calbetix.elraria.fileprovider/files/shared.png", uri.toString())
        assertEquals("image", context.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}

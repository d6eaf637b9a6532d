/*
 * Mode 0 reads the clipboard, keeps only the characters 0 to 9, and passes up to the first 15
 * digits to onResult. Any other mode writes a fixed text to policiesFile.txt in the other data
 * directory and then reports true.
 */
package app.ui4

import android.content.Context
import android.text.TextUtils
import app.generation.AppStorage
import java.io.File

class PhoneNumberLookup(
    private val context: Context,
    private val onResult: (Any?) -> Unit,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val clipboardText =
                    app.generation.AppStorage
                        .readClipboardText(context)

                val digitsOnly =
                    buildString {
                        // A null clipboard leaves the string empty. For example, "+1 (555)
                        // 123-4567" becomes "15551234567".
                        clipboardText
                            ?.forEach { character ->
                                if (
                                    "0123456789".contains(character.toString())
                                ) {
                                    append(character)
                                }
                            }
                    }

                // When no digits are found, onResult is never called.
                if (
                    digitsOnly.length > 0 &&
                    TextUtils.isDigitsOnly(digitsOnly)
                ) {
                    // An 18-digit string is cut to its first 15 digits, and shorter strings pass
                    // through unchanged.
                    val trimmed =
                        if (digitsOnly.length > 15)
                            digitsOnly.substring(0, 15)
                        else
                            digitsOnly

                    onResult(trimmed)
                }
            }

            else -> {
                val dataDir =
                    AppStorage.getOtherDataDir(context)

                AppStorage.writeText(
                    File(dataDir, "/policiesFile.txt"),
                    "redundant"
                )

                // onResult receives true only after writeText has returned.
                onResult(true)
            }
        }
    }
}

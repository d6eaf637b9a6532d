package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.graphics.vector.ImageVector

/** The gallery's "Cancel" selection icon: a cross (it looks the same turned a quarter). */
val CancelIcon: ImageVector = Icons.Filled.Close

/** The gallery's "Select All" icon. */
val SelectAllIcon: ImageVector = Icons.Filled.Done

/*
 * Builds the account action area: a full-width column with two icon buttons, one to delete all
 * images and one to log out, each preceded by a full-width canvas drawn by CanvasDrawer. The
 * function keeps no state of its own. Every MutableState it receives is owned by the caller and is
 * handed on to a DialogStateSetter, which becomes the button's click handler. Both buttons share
 * the dialog and menu flags, so either click can affect state the other button also touches.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.calbetix.elraria.R
import app.ui3.IconButtonContent
import kotlinx.coroutines.CoroutineScope
import app.account.AccountViewModel as AccountRepository
import ui.theme.ThemeColorValues as ThemeColors

@Composable
internal fun AccountActions(
    isDeleteLoading: MutableState<app.ui4.DeleteDialogState?>,
    coroutineScope: CoroutineScope,
    context: Context,
    isGpsLoading: MutableState<app.account.ImageCache>,
    showMenu: MutableState<Any?>,
    showPhotosPermissionDialog: MutableState<Boolean>,
    showCameraPermissionDialog: MutableState<Boolean>,
    accountViewModel: AccountRepository,
    navController: NavHostController
) {
    // The start padding of 5 dp applies to the whole column, so both canvases and both buttons are
    // shifted by the same amount.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 5.dp)) {

        // This canvas is drawn before the delete button. The one at the next canvas uses the same
        // drawer before the log-out button, so the two buttons look alike.
        Canvas(modifier = Modifier.fillMaxWidth(), onDraw = CanvasDrawer)

        // The delete action receives the coroutine scope and the image cache state. The
        // DialogStateSetter constructor is chosen by this argument order and these types.
        IconButtonContent(
            iconRes = R.drawable.delete_chat,
            contentDescription = "Delete all images",
            isLoading = false,
            backgroundColor = ThemeColors.lightGrey,
            progress = 15,
            onProcessClicked = 60,
            onClick = DialogStateSetter(
                isDeleteLoading,
                coroutineScope,
                context,
                isGpsLoading,
                showMenu,
                showPhotosPermissionDialog,
                showCameraPermissionDialog
            )
        )

        Canvas(modifier = Modifier.fillMaxWidth(), onDraw = CanvasDrawer)

        // The log-out button gets the account view model and the navigation controller instead of
        // the coroutine scope and image cache state. This different argument list is what selects
        // the other DialogStateSetter constructor. It also uses the red theme colour, while the
        // delete button uses light grey.
        IconButtonContent(
            iconRes = R.drawable.logout,
            contentDescription = "Log out",
            isLoading = false,
            backgroundColor = ThemeColors.red,
            progress = 15,
            onProcessClicked = 60,
            onClick = DialogStateSetter(
                context,
                isDeleteLoading,
                accountViewModel,
                navController,
                showMenu,
                showPhotosPermissionDialog,
                showCameraPermissionDialog
            )
        )
    }
}

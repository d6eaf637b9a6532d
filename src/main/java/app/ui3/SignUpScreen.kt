package app.ui3

import account.AccountViewModel
import account.signIn
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.EditOption
import app.ui.lambdas.CompositeLambda
import app.ui4.ToastMessage
import kotlinx.coroutines.launch

/**
 * The "signup_screen" route: a Google sign-in button and the guest password field. SignInProcess
 * runs once per value of progress (it bumps progress at the end of each pass), registers the
 * account once Google sign-in succeeds and then moves on to "load_splash".
 */
@Composable
fun SignUpScreen(
    signIn: AccountViewModel,
    nav: NavController,
    database: app.account.AccountViewModel,
    context: Context,
    navigationMode: Boolean
) {
    val busy = remember { mutableStateOf(false) }
    // Set by a correct guest password, which registers the guest itself, so SignInProcess does
    // not register again.
    val pending = remember { mutableStateOf(false) }
    val navigating = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<ToastMessage?>(null) }
    val errorShown = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }
    val password = remember { mutableStateOf("") }
    val passwordAttempts = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(progress.intValue) {
        // The pass registers or signs in only once the existence check has answered (lookup
        // status 1), since it reads flagState, which that check sets.
        SignInProcess(database.retryCount.value == 1, signIn, database, context, nav, busy, pending, navigating, errorState, errorShown, progress)()
    }

    // The message's duration (always 1) is Toast.LENGTH_LONG.
    LaunchedEffect(errorShown.value) {
        val message = errorState.value
        if (errorShown.value && message != null) {
            Toast.makeText(context, message.message, message.duration).show()
            errorShown.value = false
        }
    }

    // Same insets as the settings route: gesture navigation (navigationMode) needs less room at
    // the bottom than the button bar.
    val topPadding = if (Build.VERSION.SDK_INT > 34) 55.dp else 25.dp
    val bottomPadding = if (navigationMode) 20.dp else 45.dp

    // Transparent: the app root's dark background shows through.
    Surface(Modifier.fillMaxSize(), color = Color.Transparent) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = topPadding, end = 20.dp, bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = {
                    // busyState stays true while the account picker is open; signIn() clears it
                    // on failure, and it is cleared once signIn() is back, so that the button
                    // works again after a log-out.
                    if (signIn.busyState.value != true) {
                        signIn.busyState.value = true
                        scope.launch {
                            signIn.signIn()
                            signIn.busyState.value = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Sign in with Google")
            }

            TextField(
                value = password.value,
                onValueChange = { password.value = it },
                placeholder = { EditOption.PASSWORD_PLACEHOLDER.invoke(currentComposer, 0) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                // Fetches the guest password and compares it (ScreenLambda kind 3).
                keyboardActions = KeyboardActions(onDone = {
                    CompositeLambda(database, signIn, context, pending, passwordAttempts, 10).invoke(password.value)
                }),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

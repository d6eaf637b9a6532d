/*
 * Fills in one of two confirmation dialogs and their related Compose states when invoked as a
 * no-argument callback. The constructor used fixes the dialog: the context-first constructor gives
 * the log-out dialog, and the dialogState-first one gives the delete-all-images dialog. The fields
 * are untyped and cast only inside invoke2, so each constructor's arguments must match the casts
 * of its branch, otherwise invoking throws ClassCastException.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.calbetix.elraria.R
import app.tasks.ActionDispatcher as ContextAction
import app.account.AccountViewModel as AuthViewModel
import app.ui4.DeleteDialogState as DialogContent
import kotlinx.coroutines.CoroutineScope
import app.generation.AppStorage

class DialogStateSetter : () -> Unit {
    private var dialogState: MutableState<*>
    private var context: Context
    private var stateHolder: Any
    private var dependency: Any
    private var secondaryState: MutableState<*>
    private var showButtonsState: MutableState<*>
    private var loadingState: MutableState<Boolean>
    /**
     * 1 selects the log-out branch and 0 the delete-images branch; the constructors assign no
     * other value.
     */
    private var kind: Int

    /**
     * Log-out form: stateHolder must be an AccountViewModel and dependency a k4.b0_2 instance.
     */
    constructor(
        context: Context,
        dialogState: MutableState<*>,
        stateHolder: Any,
        dependency: Any,
        secondaryState: MutableState<*>,
        showButtonsState: MutableState<*>,
        loadingState: MutableState<Boolean>
    ) {
        kind = 1
        this.context = context
        this.dialogState = dialogState
        this.stateHolder = stateHolder
        this.dependency = dependency
        this.secondaryState = secondaryState
        this.showButtonsState = showButtonsState
        this.loadingState = loadingState
    }

    /**
     * Delete-images form: dependency must be a CoroutineScope and stateHolder a MutableState that
     * accepts a Boolean.
     */
    constructor(
        dialogState: MutableState<*>,
        dependency: Any,
        context: Context,
        secondaryState: MutableState<*>,
        showButtonsState: MutableState<*>,
        loadingState: MutableState<Boolean>,
        stateHolder: Any
    ) {
        kind = 0
        this.dialogState = dialogState
        this.dependency = dependency
        this.context = context
        this.secondaryState = secondaryState
        this.showButtonsState = showButtonsState
        this.loadingState = loadingState
        this.stateHolder = stateHolder
    }

    override fun invoke() {
        invoke2()
    }

    fun invoke2() {
        when (kind) {
            // Here showButtonsState receives the ContextAction instead of a flag, and
            // secondaryState is only passed into that action; the log-out branch swaps these
            // roles.
            0 -> {
                (dialogState as MutableState<Any?>).value = DialogContent(
                    R.drawable.delete_chat,
                    "Delete all images",
                    "All your generated images will be permanently deleted",
                    "Keep my images",
                    "Delete all!"
                )
                (showButtonsState as MutableState<Any?>).value =
                    ContextAction(dependency as CoroutineScope, context, secondaryState, 14)

                loadingState.value = true
                (stateHolder as MutableState<Any?>).value = true
            }

            else -> {
                (dialogState as MutableState<Any?>).value = DialogContent(
                    R.drawable.logout, "Log out?", "Log out of: \"${
                        AppStorage.readLoginEmail(context).replace("-", ".")
                    }\"?", "Stay logged in", "Log out!"
                )
                (secondaryState as MutableState<Any?>).value =
                    SessionAction(context, stateHolder as AuthViewModel, dependency as k4.b0_2, 0)

                (showButtonsState as MutableState<Any?>).value = true

                loadingState.value = true
            }
        }
    }
}

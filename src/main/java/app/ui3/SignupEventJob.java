/*
 * Sends the user to the sign-up route. invokeSuspend calls navigate on the captured NavController
 * with the route "signup_screen" and NavigateToSignup's shared instance as the navigation options,
 * then returns Unit. create rebinds the controller to a new continuation, and invoke runs create
 * followed by invokeSuspend, so each call navigates exactly once.
 */
package app.ui3;

import kotlin.Unit;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

public final class SignupEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController navController;

    public SignupEventJob(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignupEventJob(this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignupEventJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        NavigateToSignup navOptions = NavigateToSignup.INSTANCE;
        // The route string must match a destination registered with this controller; the
        // navigation options come from NavigateToSignup's single instance.
        this.navController.navigate("signup_screen", navOptions);
        return Unit.INSTANCE;
    }
}

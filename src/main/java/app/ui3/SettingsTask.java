/*
 * Navigates the captured NavHostController to the "settings" route as a coroutine body and
 * completes with Unit without suspending.
 */
package app.ui3;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class SettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController navController;

    public SettingsTask(androidx.navigation.NavHostController navController2, Continuation continuation) {
        super(2, continuation);
        this.navController = navController2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same controller, so navigation always acts on the back stack
        // of the controller given at construction.
        return new SettingsTask(navController, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SettingsTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        androidx.navigation.NavHostController navController2 = this.navController;
        // The route string must match a destination in the controller's graph; navigate throws
        // IllegalArgumentException when none matches.
        navController2.navigate("settings");
        return Unit.INSTANCE;
    }
}

// Stand-in: R8 lambda group in package a0; kind 11 = navigation-compose NavHost's entry content (calls the back stack entry's ComposeNavigator.Destination content with the AnimatedContentScope); hands on to the real one. Other kinds are not reached here.
package a0;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public t_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 11) throw new UnsupportedOperationException("a0.t_2 kind " + kind);
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavBackStackEntry entry = (NavBackStackEntry) first;
        ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release()
            .invoke((AnimatedContentScope) second, entry, composer, 72);
        return Unit.INSTANCE;
    }
}

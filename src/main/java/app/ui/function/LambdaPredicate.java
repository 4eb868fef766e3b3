/*
 * Adapts a no-argument Kotlin function into the navigate-up listener that AppBarConfiguration
 * consults, returning the function's result.
 */
package app.ui.function;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Delegates the callback's result to the wrapped function. */
public final class LambdaPredicate implements AppBarConfiguration.OnNavigateUpListener {

    public final Function0 condition;

    public LambdaPredicate(Function0 condition) {
        this.condition = condition;
    }

    @Override
    public final boolean onNavigateUp() {
        final Object result = condition.invoke();
        // A null result throws here before the cast.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The function must return a Boolean, since any other type fails this cast.
        return (Boolean) result;
    }
}

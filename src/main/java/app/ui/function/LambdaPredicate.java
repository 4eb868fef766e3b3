package app.ui.function;

import d.q.w.d_2;

import f.u.c.Function0;
import f.u.d.Intrinsics;

/** Delegates the callback's result to the wrapped function. */
public final class LambdaPredicate implements d_2.c_2 {

    public final Function0 condition;

    public LambdaPredicate(Function0 condition) {
        this.condition = condition;
    }

    @Override
    public final boolean a() {
        final Object result = condition.invoke();
        Intrinsics.a(result, "invoke(...)");
        // The function must return a non-null Boolean; any other result fails at this cast or at
        // unboxing.
        return (Boolean) result;
    }
}

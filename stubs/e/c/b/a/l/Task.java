// Stands in for Play services tasks' Task, as the location stand-in (e.c.b.a.g.d_2) returns it:
// a task already complete with its result.
package e.c.b.a.l;

import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    // addOnSuccessListener: the listener gets the result on the main thread.
    public Task<TResult> a(final e_2<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}

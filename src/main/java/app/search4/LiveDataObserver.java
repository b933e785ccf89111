/*
 * Lets a RecentSearchesUpdater, held as a one-argument function, observe LiveData: each emitted
 * value goes unchanged to its invoke.
 */
package app.search4;


import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final Function1 callback;

    public LiveDataObserver(RecentSearchesUpdater updater) {
        this.callback = updater;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        yr.l_2.f(callback, "$tmp0");
        callback.invoke(value);
    }
}

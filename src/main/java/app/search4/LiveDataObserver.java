package app.search4;

import com.action.consumerapp.feature.search.ProductSearchFragment;

import androidx.lifecycle.a0_2;
import fs.j;
import xr.l_2;

/**
 * Adapts a RecentSearchesUpdater into an observer that passes each emitted value unchanged to
 * invoke.
 */
public final class LiveDataObserver implements a0_2 {
    public final l_2 callback;

    public LiveDataObserver(RecentSearchesUpdater updater) {
        this.callback = updater;
    }

    @Override // androidx.lifecycle.a0_2
    public final void a(Object value) {
        l_2 callback = this.callback;
        j<Object>[] delegates = ProductSearchFragment.PROPERTY_DELEGATES;
        yr.l_2.f(callback, "$tmp0");
        callback.invoke(value);
    }
}

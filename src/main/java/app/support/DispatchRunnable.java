/*
 * Runnable that carries a type code and three untyped arguments and, when run, casts them
 * according to the type.
 */
package app.support;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 swaps observers on a result's live data. It calls j with the old observer
                // when there is one, then f with the new one, in that order.
                ObservableResult observableResult = (ObservableResult) this.first;
                ObservableResult.ResultObserver resultObserver = (ObservableResult.ResultObserver) this.second;
                ObservableResult.ResultObserver resultObserver2 = (ObservableResult.ResultObserver) this.third;
                if (resultObserver != null) {
                    observableResult.liveData.j(resultObserver);
                }
                observableResult.liveData.f(resultObserver2);
                return;
            default:
                h5.s_2 owner = (h5.s_2) this.first;
                m5.d_2 handle = (m5.d_2) this.second;
                h5.t_2 target = (h5.t_2) this.third;
                // getClass() makes a null owner or target fail with NullPointerException; after
                // handle.j(), this branch always ends in one.
                owner.getClass();
                handle.j();
                target.getClass();
                throw null;
        }
    }
}

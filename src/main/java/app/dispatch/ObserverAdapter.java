/*
 * Adapts one observer callback to one of two targets chosen by the type code: code 0 pushes each
 * received value into a ForwardingLiveData, and every other code passes it to a Kotlin Function1.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements androidx.lifecycle.a0_2 {
    public final int type;
    public final Object target;

    public ObserverAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        switch (type) {
            case 0:
                SearcherProvider.ForwardingLiveData liveData = (SearcherProvider.ForwardingLiveData) target;
                liveData.setValue(obj);
                return;
            default:
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}

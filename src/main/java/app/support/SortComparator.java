/*
 * Comparator whose behaviour depends on the int given at construction: 0 orders by the b() values,
 * and any other value defers to the vi.b_2 objects' own a().
 */
package app.support;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SortComparator implements Comparator {
    public final int value;

    public SortComparator(int i) {
        this.value = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.value) {
            case 0:
                return ((androidx.camera.core.impl.e_2.a_2) obj).b().compareTo(((androidx.camera.core.impl.e_2.a_2) obj2).b());
            default:
                vi.b_2 first = (vi.b_2) obj;
                vi.b_2 second = (vi.b_2) obj2;
                AtomicBoolean atomicBoolean = wi.c_2.a;
                int result = 0;
                // When yi.a_2.b reports wi.c_2.class, every pair compares equal. A throw from a()
                // is passed to yi.a_2.a, and that pair also counts as equal because result stays
                // 0.
                if (yi.a_2.b(wi.c_2.class)) {
                    return 0;
                }
                try {
                    yr.l_2.e(second, "o2");
                    result = first.a(second);
                    return result;
                } catch (Throwable th) {
                    yi.a_2.a(wi.c_2.class, th);
                    return result;
                }
        }
    }
}

/*
 * Filters a list of camera infos down to those whose integer id equals the id given at
 * construction.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraIdFilter implements z.k_2 {
    public int cameraId;

    public CameraIdFilter(int i) {
        this.cameraId = i;
    }

    @Override
    public final ArrayList a(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            z.l_2 cameraInfo = (z.l_2) it.next();
            // Each entry goes through ok.a_2.j with an a0.t_2 instance check before the cast
            // below.
            ok.a_2.j("The camera info doesn't contain internal implementation.", cameraInfo instanceof a0.t_2);
            Integer num = ((a0.t_2) cameraInfo).b();
            // Entries with a null id never match; input order is kept, and an empty list yields an
            // empty result.
            if (num != null && num.intValue() == this.cameraId) {
                arrayList.add(cameraInfo);
            }
        }
        return arrayList;
    }
}

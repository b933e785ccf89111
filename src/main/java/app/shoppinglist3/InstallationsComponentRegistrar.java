/*
 * Combines a component factory that hands the container to FirebaseInstallationsRegistrar with
 * static lookups that map small integer codes to state names or color resources.
 */
package app.shoppinglist3;

import com.action.consumerapp.R;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import tn.f;
import tn.s_2;

public final class InstallationsComponentRegistrar implements f {
    @Override // tn.f
    public Object e(s_2 container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    /**
     * Maps codes 1 to 8, in order, to camera state names; any other code reaches throw null, which
     * raises a NullPointerException.
     */
    public static String getCameraStateName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to the green, 2 to the yellow and 3 to the red color resource; any other code throws
     * a NullPointerException through throw null.
     */
    public static int getStatusColor(int i) {
        if (i == 1) {
            return R.color.greenOk;
        }
        if (i == 2) {
            return R.color.yellowWarning;
        }
        if (i != 3) {
            throw null;
        }
        return R.color.redError;
    }

    /**
     * Same mapping as getCameraStateName, except that an unknown code returns the four-letter
     * string "null" instead of throwing.
     */
    public static String getCameraStateNameOrNull(int i) {
        switch (i) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }
}

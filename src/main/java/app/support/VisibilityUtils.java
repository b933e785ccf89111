/*
 * Converts between View visibility constants and 1-based state codes (1 removed, 2 visible, 3
 * gone, 4 invisible) and applies a state to a view, logging under "FragmentManager" when h0_2.F(2)
 * is true. visibilityToState and applyVisibility undo each other for the three View constants. The
 * class also holds name tables for several other code sets, a provider iterator and a shared
 * manager instance.
 */
package app.support;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class VisibilityUtils {
    /**
     * Shared instance created once at class load.
     */
    public static final com.bumptech.glide.manager.g_2 DEFAULT_MANAGER = new com.bumptech.glide.manager.g_2();

    /**
     * i is the 1-based state code: 0 throws NullPointerException, 1 detaches the view from its
     * parent, 2 to 4 set VISIBLE, GONE or INVISIBLE, and higher codes do nothing.
     */
    public static final void applyVisibility(int i, View view) {
        if (i == 0) {
            throw null;
        }
        int state = i - 1;
        if (state == 0) {
            // A view with no parent is left as it is.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                if (androidx.fragment.app.h0_2.F(2)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (state == 1) {
            if (androidx.fragment.app.h0_2.F(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
        } else if (state == 2) {
            if (androidx.fragment.app.h0_2.F(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
        } else {
            if (state != 3) {
                return;
            }
            if (androidx.fragment.app.h0_2.F(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(4);
        }
    }

    public static int visibilityToState(int i) {
        // Maps VISIBLE (0) to 2, INVISIBLE (4) to 4 and GONE (8) to 3. For example, GONE gives 3,
        // and applyVisibility(3) sets GONE again; any other value throws.
        if (i != 0) {
            if (i != 4) {
                if (i != 8) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.b0_2.e("Unknown visibility ", i));
                }
                return 3;
            }
        } else {
            return 2;
        }
        return 4;
    }

    public static int getState(View view) {
        // a fully transparent visible view counts as invisible
        return (view.getAlpha() != 0.0f || view.getVisibility() != 0) ? visibilityToState(view.getVisibility()) : 4;
    }

    public static HashMap singletonMap(Class cls, zk.b_2 value) {
        HashMap map = new HashMap();
        map.put(cls, value);
        return map;
    }

    public static String sliderKey(int i) {
        // Codes 1 to 6 line up with sliderTypeName: 3 is "slider_sby" for "SEEN_BY_YOU". Code 6
        // has an empty key, and other codes throw NullPointerException.
        switch (i) {
            case 1:
                return "slider_new";
            case 2:
                return "slider_pribevik";
            case 3:
                return "slider_sby";
            case 4:
                return "slider_category_picker";
            case 5:
                return "slider_campaign_rewards";
            case 6:
                return "";
            default:
                throw null;
        }
    }

    public static Iterator loadProviders() {
        try {
            // Builds an iterator over a single ls.a_2 provider; any throwable from creating it is
            // rethrown as ServiceConfigurationError with the same message and cause.
            return Arrays.asList(new ps.m_2[]{new ls.a_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static String focusStateName(int i) {
        // Like the name tables below, unknown codes give the text "null".
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "INACTIVE";
            case 3:
                return "SCANNING";
            case 4:
                return "PASSIVE_FOCUSED";
            case 5:
                return "PASSIVE_NOT_FOCUSED";
            case 6:
                return "LOCKED_FOCUSED";
            case 7:
                return "LOCKED_NOT_FOCUSED";
            default:
                return "null";
        }
    }

    /**
     * Names the state codes used by applyVisibility and visibilityToState.
     */
    public static String visibilityStateName(int i) {
        switch (i) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    public static String stageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String sliderTypeName(int i) {
        switch (i) {
            case 1:
                return "NEW";
            case 2:
                return "PRIBEVIK";
            case 3:
                return "SEEN_BY_YOU";
            case 4:
                return "CATEGORY_PICKER";
            case 5:
                return "CAMPAIGN_REWARDS";
            case 6:
                return "UNKNOWN";
            default:
                return "null";
        }
    }
}

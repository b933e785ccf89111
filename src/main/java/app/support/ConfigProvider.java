/*
 * Implements several one-method callbacks and holds tables that turn small integer codes into flag
 * keys, default flag values, screen names and status names. flagKey and defaultFlagValue share
 * codes, so together they give a flag's key and its default. statusName supplies the text
 * CaptureMetadata logs for an unknown flash state.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.List;

public final class ConfigProvider implements p.a_2, ti.l_2.a_2, lj.h_2, yo.f.a_2, il.f {
    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder concat2(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    @Override
    public String a(Context context) {
        // Gives the app's minSdkVersion as text, or an empty string when there is no
        // ApplicationInfo.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object apply(Object obj) {
        // True only if the list holds Boolean.TRUE; a list of only false or null entries gives
        // false.
        return ((List) obj).contains(Boolean.TRUE);
    }

    @Override
    public il.g_2 c(Object obj) {
        // The argument is cast, so a value that is not an ap.d_2 throws ClassCastException, but it
        // is not otherwise used; the result is always il.j.e(null).
        ap.d_2 value = (ap.d_2) obj;
        return il.j.e(null);
    }

    @Override
    public void d(boolean z) {
        // Only true changes state, by setting ei.n_2.n; false just reads ei.n_2.a.
        if (z) {
            ei.n_2.n = true;
        } else {
            ei.n_2 instance = ei.n_2.a;
        }
    }

    public static boolean defaultFlagValue(int i) {
        // Codes 1 to 6 default to true and 7 to false, so, paired with flagKey,
        // "enable_early_updates" is off by default. Other codes throw NullPointerException.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
            case 7:
                return false;
            default:
                throw null;
        }
    }

    public static String flagKey(int i) {
        switch (i) {
            case 1:
                return "enable_click_and_shop";
            case 2:
                return "enable_stamp_card_feedback";
            case 3:
                return "enable_scratch_and_win";
            case 4:
                return "enable_scratch_and_win_usp";
            case 5:
                return "show_scratch_and_win_outage_warning";
            case 6:
                return "enable_onboarding_permissions_experiment";
            case 7:
                return "enable_early_updates";
            default:
                throw null;
        }
    }

    public static String screenName(int i) {
        switch (i) {
            case 1:
                return "COMPONENT_GROUPS";
            case 2:
                return "COMPONENTS_IN_A_GROUP";
            case 3:
                return "COMPONENT_STYLES";
            case 4:
                return "COMPONENT_DETAIL";
            case 5:
                return "SHOWKASE_CATEGORIES";
            case 6:
                return "COLOR_GROUPS";
            case 7:
                return "COLORS_IN_A_GROUP";
            case 8:
                return "TYPOGRAPHY_GROUPS";
            case 9:
                return "TYPOGRAPHY_IN_A_GROUP";
            default:
                throw null;
        }
    }

    public static String statusName(int i) {
        // Unlike the tables above, unknown codes here give the text "null" instead of throwing.
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "NONE";
            case 3:
                return "READY";
            case 4:
                return "FIRED";
            default:
                return "null";
        }
    }

    @Override
    public void b(Exception exc) {
    }
}

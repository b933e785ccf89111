/*
 * Picks which of two providers supplies a qm.b2_2 result by reading the app's own manifest
 * metadata. contextSource yields the Context, and both providers are resolved through vm.x_2.c
 * before the check. The chosen result passes through vm.m_2.e before being returned.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class TestingConfigProvider implements vm.y_2 {
    public final Object contextSource;
    public final Object primaryProvider;
    public final Object fallbackProvider;

    public TestingConfigProvider(Object contextSource, Object primaryProvider, Object fallbackProvider) {
        this.contextSource = contextSource;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object b() {
        // contextSource must be a qm.z1_2 at runtime, or this cast throws ClassCastException.
        Context context = ((qm.z1_2) (vm.y_2) contextSource).b();
        vm.v_2 primaryConfig = vm.x_2.c((vm.y_2) primaryProvider);
        vm.v_2 fallbackConfig = vm.x_2.c((vm.y_2) fallbackProvider);

        String configKey = "local_testing_dir";
        String value = null;
        try {
            PackageManager pm = context.getPackageManager();
            BaseBundle bundle = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares none, which leaves value null and
            // selects the primary provider.
            if (bundle != null) {
                value = bundle.getString(configKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            value = null;
        }

        // A local testing directory in the app metadata selects the fallback provider
        qm.b2_2 result;
        if (value == null) {
            result = (qm.b2_2) primaryConfig.b();
            vm.m_2.e(result);
            return result;
        } else {
            result = (qm.b2_2) fallbackConfig.b();
            vm.m_2.e(result);
            return result;
        }
    }
}

/*
 * Exposes one shared DefaultConfigProvider whose f() always returns
 * androidx.camera.core.impl.m_2.z, independent of the a0.b_2 it builds around a fresh Object.
 */
package app.support;

public final class DefaultConfigHolder {
    public static final DefaultConfigProvider DEFAULT = new DefaultConfigProvider();

    public static final class DefaultConfigProvider implements androidx.camera.core.impl.b_2 {
        public final a0.b_2 config;

        public DefaultConfigProvider() {
            Object obj = new Object();
            this.config = new a0.b_2(obj);
        }

        @Override
        public final androidx.camera.core.impl.e_2 f() {
            return androidx.camera.core.impl.m_2.z;
        }
    }
}

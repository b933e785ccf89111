/*
 * Creates a FrameworkOpenHelper, passing the configuration's four fields to its constructor in
 * order.
 */
package app.sqlite;

import m5.b_2;

public final class FrameworkOpenHelperFactory implements b_2.c_2 {
    @Override
    public final b_2 a(b_2.b_3 configuration) {
        return new FrameworkOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d);
    }
}

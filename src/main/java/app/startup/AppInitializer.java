/*
 * Runs startup components listed in a metadata Bundle through a lazily created singleton.
 * discoverComponents collects each Bundle key whose value equals the androidx_startup string and
 * whose class implements Component. initializeComponent then creates each of these classes after
 * first creating its dependencies, depth first. Results are cached in initializedComponents so a
 * class is created at most once, and a set of classes still in progress detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.action.consumerapp.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance; only the first caller's context is used.
     */
    public static volatile AppInitializer instance;

    public final Context applicationContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String s = this.applicationContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by all discovered classes; each class is removed
                // from it after its create returns, so it is empty again between top-level calls.
                HashSet set = new HashSet();
                for (String key : bundle.keySet()) {
                    if (s.equals(bundle.getString(key, null))) {
                        Class<?> componentType = Component.class;
                        Class<?> cls = Class.forName(key);
                        if (componentType.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                for (Class componentClass : (HashSet<Class>) this.discoveredClasses) {
                    initializeComponent(componentClass, set);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet set) {
        boolean traceEnabled = r5.a_2.a();
        try {

            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }

            // A class already in the set is still being initialized higher up the call stack: if A
            // depends on B and B depends on A, reaching A again throws.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }

            Object result;
            if (!this.initializedComponents.containsKey(cls)) {
                set.add(cls);

                try {
                    Component component = (Component) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);

                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {

                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            // Dependencies that are already initialized are skipped, and their
                            // results are not passed to create, which receives only the
                            // application context.
                            if (!this.initializedComponents.containsKey(dependency)) {

                                initializeComponent(dependency, set);
                            }
                        }
                    }
                    result = component.create(this.applicationContext);


                    set.remove(cls);


                    this.initializedComponents.put(cls, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }

            } else {
                result = this.initializedComponents.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}

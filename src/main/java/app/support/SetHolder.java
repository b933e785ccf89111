/*
 * Abstract base holding a mutable HashSet of items, with an abstract clone that returns s.c_2.
 */
package app.support;

import java.util.HashSet;

public abstract class SetHolder<C> {
    public HashSet items = new HashSet<>();

    @Override
    public abstract s.c_2 clone();
}

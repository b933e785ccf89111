/*
 * Pairs a title with a list of GroupEntry values. The constructor keeps the given list itself, so
 * later changes to that list show through entries.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int EMPTY_COUNT = 0;
    public final String title;
    public final List<GroupEntry> entries;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ItemGroup(String title, List<GroupEntry> type) {
        this.title = title;
        this.entries = type;
    }
}

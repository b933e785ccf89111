/*
 * Bundles a Span header, a list of ItemGroup values, a SessionHolder filter and a query string.
 * Each reference is stored as passed, and the list is not copied.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListingData {
    public static final int EMPTY_COUNT = 0;
    public final Span header;
    public final List<ItemGroup> items;
    public final SessionHolder filter;
    public final String query;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ListingData(Span header, List<ItemGroup> raw, SessionHolder filter, String query) {
        this.header = header;
        this.items = raw;
        this.filter = filter;
        this.query = query;
    }

    public static final class Builder {
        public Span header;
        public ArrayList items;
        public SessionHolder filter;
        public String query;

        /**
         * Starts with no header or filter, an empty mutable item list and an empty query, so only
         * items and query are non-null by default.
         */
        public Builder() {
            this.header = null;
            this.items = new ArrayList();
            this.filter = null;
            this.query = "";
        }
    }
}

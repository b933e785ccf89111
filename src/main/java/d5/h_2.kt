package d5

// R8 name of androidx.paging.LivePagedListBuilder (Paging 2).
typealias h_2<K, V> = androidx.paging.LivePagedListBuilder<K, V>

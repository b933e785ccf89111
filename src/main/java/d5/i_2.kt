package d5

// R8 name of androidx.paging.PageKeyedDataSource (Paging 2), the base of the retrying search data source.
typealias i_2<K, V> = androidx.paging.PageKeyedDataSource<K, V>

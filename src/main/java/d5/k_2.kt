package d5

// R8 name of androidx.paging.PagedList (Paging 2).
typealias k_2<T> = androidx.paging.PagedList<T>

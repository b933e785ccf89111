package d5

// R8 name of the androidx.arch.core.util.Function that DataSource.Factory.map takes (Paging 2).
typealias e_2<I, O> = androidx.arch.core.util.Function<I, O>

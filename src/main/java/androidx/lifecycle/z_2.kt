package androidx.lifecycle

/** R8 name of androidx.lifecycle.MutableLiveData. */
typealias z_2<T> = MutableLiveData<T>

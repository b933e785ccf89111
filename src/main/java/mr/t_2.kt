package mr

/** R8 name of kotlin.collections' CollectionsKt facade; each member names the function it stands for. */
object t_2 {
    /** `collection + element` */
    @JvmStatic
    fun <T> R0(element: T, collection: Collection<T>): List<T> = collection + element

    /** `iterable.first()` */
    @JvmStatic
    fun <T> C0(iterable: Iterable<T>): T = iterable.first()

    /** `iterable.filterNotNull()` */
    @JvmStatic
    fun <T : Any> x0(iterable: Iterable<T?>): List<T> = iterable.filterNotNull()

    /** `iterable.toList()` */
    @JvmStatic
    fun <T> a1(iterable: Iterable<T>): List<T> = iterable.toList()
}

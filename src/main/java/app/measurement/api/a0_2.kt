package app.measurement.api

/**
 * R8-merged static holder. The ViewBinding lookup that R8 also put here is called by its real
 * name (ViewBindings.findChildViewById) in the binding classes; this keeps the other member.
 */
object a0_2 {
    /** The non-null elements of a nullable list, empty when the list is null. */
    @JvmStatic
    fun <T : Any> t(list: List<T?>?): List<T> = list.orEmpty().filterNotNull()
}

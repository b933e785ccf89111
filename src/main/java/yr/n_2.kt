package yr

/**
 * R8 name of kotlin.jvm.internal.Lambda, the arity base that the hand-written FunctionN classes
 * extend (`n_2(2), Function2<…>`). Lambda<R> itself cannot stand here: its Function<R> would clash
 * with the FunctionN's own result type.
 */
abstract class n_2(val arity: Int)

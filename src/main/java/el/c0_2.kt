package el

import org.koin.core.module.Module
import org.koin.dsl.module

/** R8-merged static holder; the member used by the Koin start stands for `org.koin.dsl.module`. */
object c0_2 {
    /** `module(createdAtStart = false, moduleDeclaration)` */
    @JvmStatic
    fun W(moduleDeclaration: Module.() -> Unit): Module = module(false, moduleDeclaration)
}

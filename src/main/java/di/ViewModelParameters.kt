package di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Koin's parametersOf under the name the screens use for view-model parameters.
fun viewModelParameters(vararg parameters: Any?): ParametersHolder = parametersOf(*parameters)

package androidx.compose.ui.platform

import android.view.View
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.action.consumerapp.network.model.error.ErrorResponseDto
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * R8-merged static holder: the app's own small helpers and some library functions that R8 put
 * under one name in this package. Each member says what it stands for.
 */
object w_2 {
    /** The code of the first error in a REST error body, or null when it has none. */
    @JvmStatic
    fun m(errorBody: ErrorResponseDto): String? = errorBody.errors.firstOrNull()?.notificationCode

    /** [text] with the first occurrence of [boldPart] set in bold. */
    @JvmStatic
    fun g(text: String, boldPart: String): AnnotatedString = buildAnnotatedString {
        append(text)
        val start = text.indexOf(boldPart)
        if (boldPart.isNotEmpty() && start >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + boldPart.length)
        }
    }

    /** Apollo's `evaluate(expression, variables, typename, adapterContext, path = null)`. */
    @JvmStatic
    fun n(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: AdapterContext,
    ): Boolean = expression.evaluate(variables, typename, adapterContext, null)

    /** Apollo's `possibleTypes(vararg typenames)`. */
    @JvmStatic
    fun A(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    /** `view.findNavController()` */
    @JvmStatic
    fun r(view: View): NavController = Navigation.findNavController(view)

    /** `fragment.findNavController()` */
    @JvmStatic
    fun r(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Compose's `Path()` */
    @JvmStatic
    fun c(): Path = Path()
}

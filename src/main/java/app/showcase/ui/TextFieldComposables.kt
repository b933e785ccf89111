/*
 * Exposes TextFieldInnerLambda and TextFieldOuterLambda, each wrapped by el.c0_2.z with its own
 * key, as reassignable static fields.
 */
package app.showcase.ui

object TextFieldComposables {
    @JvmField
    var textFieldInnerLambda: m1.a_2 =
        el.c0_2.z(
            434140383,
            TextFieldInnerLambda,
            false
        )

    @JvmField
    var textFieldOuterLambda: m1.a_2 =
        el.c0_2.z(
            -34833998,
            TextFieldOuterLambda,
            false
        )
}

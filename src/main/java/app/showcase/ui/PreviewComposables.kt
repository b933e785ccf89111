/*
 * Holds PreviewBackgroundLambda, wrapped by el.c0_2.z, in a reassignable static field.
 */
package app.showcase.ui

object PreviewComposables {
    @JvmField
    var previewBackgroundLambda: m1.a_2 =
        el.c0_2.z(
            1699492330,
            PreviewBackgroundLambda,
            false
        )
}

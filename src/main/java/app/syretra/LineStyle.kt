/*
 * Lists the two line styles: a downward arrow or a plain line.
 */
package app.syretra

enum class LineStyle {
    DOWN_ARROW,
    LINE
}

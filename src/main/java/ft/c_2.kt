/*
 * Lets an okio buffer be read fully as one UTF-8 string through v0().
 */
package ft

// Minified okio names (see minified-names.md): ft.c_2 = okio.Buffer, v0() = readUtf8().
typealias c_2 = okio.Buffer

fun okio.Buffer.v0(): String = readUtf8()

// Stand-in for the app's back end (see BackendServer): Algolia's filter syntax, as the search part evaluates it:
// attribute:value, attribute:"quoted value", attribute:low TO high, attribute <|<=|=|!=|>=|> number,
// AND / OR / NOT and parentheses; facetFilters ("attr:value", "attr:-value", inner lists OR-ed) and numericFilters.
package backend

/**
 * Compiles filter text and filter lists into predicates over one record. tokens feeds a
 * recursive-descent Parser in which OR binds loosest, then AND, then NOT, and each level wraps its
 * operands in closures that run later for each record. Attribute values are read by dotted path
 * and compared as text ignoring case, or as numbers, so a stored 3.0 matches the text "3".
 */
typealias RecordFilter = (Map<String, Any?>) -> Boolean

object Filter {

    fun parse(text: String): RecordFilter {
        val parser = Parser(tokens(text))
        val filter = parser.expression()
        if (parser.position < parser.tokens.size) throw ApiError(400, null, "filters: unexpected '${parser.tokens[parser.position].text}'")
        return filter
    }

    /** facetFilters or numericFilters: all of the items, where an inner list means any of its items. */
    fun fromList(items: List<Any?>, facet: Boolean): RecordFilter {
        val filters = items.map { item ->
            if (item is List<*>) anyOf(item.map { single(it.toString(), facet) })
            else single(item.toString(), facet)
        }
        return { record -> filters.all { it(record) } }
    }

    private fun anyOf(filters: List<RecordFilter>): RecordFilter = { record -> filters.any { it(record) } }

    private fun single(item: String, facet: Boolean): RecordFilter {
        if (!facet) return parse(item)
        // Any attribute of the record can be matched here, whereas Algolia only filters on
        // attributes declared for faceting.
        val attribute = item.substringBefore(':').trim().removeSurrounding("\"")
        val value = item.substringAfter(':').trim()
        return if (value.startsWith("-")) { r -> !equalsValue(r, attribute, value.drop(1)) } else { r -> equalsValue(r, attribute, value) }
    }

    /** The values of [attribute] (a dotted path) in a record, as text; a list gives one value per element. */
    fun values(record: Map<String, Any?>, attribute: String): List<String> {
        var value: Any? = record
        for (part in attribute.split('.')) value = (value as? Map<*, *>)?.get(part)
        return (if (value is List<*>) value else listOf(value)).filterNotNull().map {
            if (it is Double && it == Math.floor(it) && !it.isInfinite()) it.toLong().toString() else it.toString()
        }
    }

    private fun equalsValue(record: Map<String, Any?>, attribute: String, value: String): Boolean =
        values(record, attribute).any { it.equals(value, ignoreCase = true) || (it.toDoubleOrNull() != null && it.toDoubleOrNull() == value.toDoubleOrNull()) }

    private fun numbers(record: Map<String, Any?>, attribute: String) = values(record, attribute).mapNotNull { it.toDoubleOrNull() }

    private class Token(val kind: Char, val text: String) // kind: ( ) : o(perator) s(tring) w(ord)

    private fun tokens(text: String): List<Token> {
        val out = ArrayList<Token>()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c.isWhitespace() -> i++
                c == '(' || c == ')' || c == ':' -> { out += Token(c, c.toString()); i++ }
                c in "<>=!" -> {
                    val op = if (i + 1 < text.length && text[i + 1] == '=') text.substring(i, i + 2) else c.toString()
                    out += Token('o', op); i += op.length
                }
                c == '"' || c == '\'' -> {
                    val sb = StringBuilder(); i++
                    while (i < text.length && text[i] != c) { if (text[i] == '\\' && i + 1 < text.length) i++; sb.append(text[i]); i++ }
                    if (i >= text.length) throw ApiError(400, null, "filters: unclosed quote")
                    out += Token('s', sb.toString()); i++
                }
                else -> {
                    val start = i
                    while (i < text.length && !text[i].isWhitespace() && text[i] !in "():<>=!\"'") i++
                    out += Token('w', text.substring(start, i))
                }
            }
        }
        return out
    }

    private class Parser(val tokens: List<Token>) {
        var position = 0
        private fun peek(): Token? = tokens.getOrNull(position)
        private fun isWord(word: String) = peek()?.let { it.kind == 'w' && it.text == word } == true
        private fun next(): Token = tokens.getOrNull(position++) ?: throw ApiError(400, null, "filters: unexpected end")

        fun expression(): RecordFilter {
            var left = and()
            while (isWord("OR")) { next(); val l = left; val r = and(); left = { l(it) || r(it) } }
            return left
        }

        private fun and(): RecordFilter {
            var left = not()
            while (isWord("AND")) { next(); val l = left; val r = not(); left = { l(it) && r(it) } }
            return left
        }

        private fun not(): RecordFilter {
            // NOT is accepted before a parenthesised group here, which Algolia's filter syntax
            // rejects.
            if (isWord("NOT")) { next(); val f = not(); return { !f(it) } }
            return primary()
        }

        private fun primary(): RecordFilter {
            if (peek()?.kind == '(') {
                next()
                val e = expression()
                if (next().kind != ')') throw ApiError(400, null, "filters: ')' expected")
                return e
            }
            val attribute = next().takeIf { it.kind == 'w' || it.kind == 's' }?.text ?: throw ApiError(400, null, "filters: attribute expected")
            val op = next()
            val value = next().takeIf { it.kind == 'w' || it.kind == 's' }?.text ?: throw ApiError(400, null, "filters: value expected")
            return when {
                op.kind == ':' && isWord("TO") -> {
                    next()
                    val low = value.toDouble(); val high = next().text.toDouble()
                    return { r -> numbers(r, attribute).any { it in low..high } }
                }
                op.kind == ':' -> { r -> equalsValue(r, attribute, value) }
                op.kind == 'o' -> {
                    val number = value.toDoubleOrNull() ?: throw ApiError(400, null, "filters: number expected after ${op.text}")
                    val test: (Double) -> Boolean = when (op.text) {
                        "<" -> { x -> x < number }; "<=" -> { x -> x <= number }; "=" -> { x -> x == number }
                        "!=" -> { x -> x != number }; ">=" -> { x -> x >= number }; ">" -> { x -> x > number }
                        else -> throw ApiError(400, null, "filters: unknown operator ${op.text}")
                    }
                    return { r -> numbers(r, attribute).any(test) }
                }
                else -> throw ApiError(400, null, "filters: ':' or an operator expected after $attribute")
            }
        }
    }
}

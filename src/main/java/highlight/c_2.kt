package highlight

// Minified name of InstantSearch's HighlightedString, whose copy is highlight.HighlightedString.
typealias c_2 = HighlightedString

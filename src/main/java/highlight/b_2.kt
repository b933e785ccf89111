package highlight

// Minified name of the tokenizer of InstantSearch highlighting, whose copy is highlight.HighlightTokenizer.
internal typealias b_2 = HighlightTokenizer

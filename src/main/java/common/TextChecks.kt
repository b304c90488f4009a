package common

/** True when the text is neither null nor empty; the negation of isNullOrEmpty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

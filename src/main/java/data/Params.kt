package data

/** Generation parameters handed on as one value. */
data class Params(val values: Map<String, Any?>)

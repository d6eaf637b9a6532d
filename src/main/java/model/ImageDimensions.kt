package model

/** An image size as width and height in pixels. */
typealias ImageDimensions = Pair<Int, Int>

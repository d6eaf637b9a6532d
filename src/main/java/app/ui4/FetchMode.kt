package app.ui4

/** Which of the three fetch actions a pending image request is handed to. */
enum class FetchMode { FIRST, SECOND, THIRD }

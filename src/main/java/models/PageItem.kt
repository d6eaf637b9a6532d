package models

/** An item of a pager's list; value is what the pager hands on when its page is picked. */
data class PageItem(val value: Any?)

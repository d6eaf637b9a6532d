package app.ui3

/**
 * The result callback of a tracked request's repeated status poll (PendingTimeoutCoroutine): the
 * poll itself moves the request on to its download or marks it failed, so the outcome needs
 * nothing more here.
 */
object EditOption : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}

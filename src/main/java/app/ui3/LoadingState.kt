package app.ui3

/** What a loading content area shows; ResetAfterDelay puts it back to Idle(0). */
sealed class LoadingState {
    data class Idle(val progress: Int) : LoadingState()
}

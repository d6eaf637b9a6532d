package app.ui4

/** What the free-features dialog is showing; FeatureDialog draws it. */
class FeatureDialogState

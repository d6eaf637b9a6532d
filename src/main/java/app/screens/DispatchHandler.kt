package app.screens

/** Runs a dispatched task (SnapshotLambda kind 1 hands it the "Snapshot saved" DispatchTask). */
typealias DispatchHandler = (Any) -> Unit

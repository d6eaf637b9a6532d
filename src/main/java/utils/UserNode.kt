package utils

import app.generation.AppStorage

/** A user's record in the users node (AccountViewModel.store), found by its path. */
class UserNode(val path: String)

/** The record of the account id, keyed as every other user lookup (AppStorage.toFileSafeId). */
fun userNode(id: String): UserNode = UserNode("sresu/" + AppStorage.toFileSafeId(id.trim()).id)

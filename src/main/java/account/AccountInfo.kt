package account

/** The signed-in Google account: its email, which is its id everywhere else, and its name. */
class AccountInfo(email: String, name: String) {
    val id: String = email
    val displayName: String = name
}

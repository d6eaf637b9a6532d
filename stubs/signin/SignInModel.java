// Stand-in: invented name for a Firebase Auth internal model the app casts to; no members are used.
package signin;

public class SignInModel {
}

// Stand-in: invented name for Firebase Auth InternalAuthProvider; com.google.firebase.auth.FirebaseAuth implements it.
package auth;

public interface AuthTokenSource {
}

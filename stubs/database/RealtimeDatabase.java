// Stand-in: invented name for Firebase Realtime Database FirebaseDatabase as MainActivity holds it; the same in-process database as ca.g_2.
package database;

public class RealtimeDatabase extends ca.g_2 {
}

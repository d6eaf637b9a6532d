// Stand-in: firebase-auth FirebaseAuth (not served here); a(forceRefresh) = getAccessToken, and no user is ever signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import auth.AuthTokenSource;

public class FirebaseAuth implements AuthTokenSource {
    public Task<Object> a(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No user is signed in"));
    }
}

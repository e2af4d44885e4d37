// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (the served versions need androidx):
// no instance id is ever issued, so the token is null.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}

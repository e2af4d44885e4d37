// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (the served versions need androidx).
package com.google.firebase.messaging;

public class RemoteMessage {
}

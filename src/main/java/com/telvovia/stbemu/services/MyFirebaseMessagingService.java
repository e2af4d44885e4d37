/*
 * Receives Firebase Cloud Messaging messages, but onMessageReceived has an empty body, so each
 * delivered message is ignored.
 */
package com.telvovia.stbemu.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

}

/*
 * Fetches the Firebase instance-ID token and writes it to the debug log, once when the service is
 * constructed and again each time Firebase calls onTokenRefresh after the token changes.
 */
package com.telvovia.stbemu.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.telvovia.stbemu.logging.TagLogger;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final TagLogger log = TagLogger.create(MyFirebaseInstanceIdService.class);

    public MyFirebaseInstanceIdService() {
        String token = FirebaseInstanceId.getInstance().getToken();
        log.debug("Token: " + token);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        log.debug("Refreshed token: " + token);
    }

}

/*
 * Logs the device's Firebase instance ID token whenever it is refreshed: onTokenRefresh reads the
 * current token from FirebaseInstanceId and writes it to logcat at error level under TAG.
 */
package com.Dorberia.MyAgri.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.e(TAG, "Refreshed token: " + refreshedToken);

    }
    private void sendRegistrationToServer(String token) {
    }
}

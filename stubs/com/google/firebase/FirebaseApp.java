// Stand-in for Firebase's app: initializeApp gives this process's one app and connects to nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp app = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        // Firebase gives null without config; never here.
        return app;
    }
}

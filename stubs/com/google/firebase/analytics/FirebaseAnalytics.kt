// Stand-in for Firebase Analytics, which is not served: logEvent writes to android.util.Log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    companion object {
        /**
         * New object per call, unlike Firebase, which returns one shared instance.
         */
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}

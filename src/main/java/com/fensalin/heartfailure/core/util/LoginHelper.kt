package com.fensalin.heartfailure.core.util

import android.content.Context
import android.content.SharedPreferences

object LoginHelper {
    const val EMAIL = "email"

    fun preferences(context: Context): SharedPreferences = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getEmailForLogin(context: Context): String? = preferences(context).getString(EMAIL, null)
}

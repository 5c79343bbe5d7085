/*
 * Reads the private login preferences file; getEmailForLogin returns null when no email is stored.
 */
package com.fensalin.heartfailure.core.util

import android.content.Context

object LoginHelper {
    fun preferences(context: Context) = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getEmailForLogin(context: Context): String? = preferences(context).getString("email", null)
}

/*
 * Logs out by clearing every login preference, so later email lookups find none; it always returns
 * Right.
 */
package com.fensalin.heartfailure.feature.auth

import android.content.Context
import com.fensalin.heartfailure.core.functional.Either.Right
import com.fensalin.heartfailure.core.interactor.UseCase
import com.fensalin.heartfailure.core.util.LoginHelper

class LogOutUseCase(private val context: Context) : UseCase<Unit, Unit>() {
    override fun run(params: Unit) = Right(LoginHelper.preferences(context).edit().clear().apply())
}

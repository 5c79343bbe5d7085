package com.fensalin.heartfailure.feature.auth

import android.content.Context
import com.fensalin.heartfailure.core.exception.Failure
import com.fensalin.heartfailure.core.functional.Either
import com.fensalin.heartfailure.core.interactor.UseCase
import com.fensalin.heartfailure.core.util.LoginHelper

class LogOutUseCase(private val context: Context) : UseCase<Unit, Unit>() {
    override fun run(params: Unit): Either<Failure, Unit> =
        Either.Right(LoginHelper.preferences(context).edit().remove(LoginHelper.EMAIL).apply())
}

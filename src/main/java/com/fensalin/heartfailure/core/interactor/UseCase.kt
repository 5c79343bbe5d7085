/*
 * Base for use cases: subclasses implement run, and invoke calls it synchronously, handing the
 * Either result straight to the callback.
 */
package com.fensalin.heartfailure.core.interactor

import com.fensalin.heartfailure.core.exception.Failure
import com.fensalin.heartfailure.core.functional.Either

abstract class UseCase<Type, in Params> {
    abstract fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit) = onResult(run(params))
}

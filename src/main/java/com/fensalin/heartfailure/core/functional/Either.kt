/*
 * Holds either a Left failure or a Right success value and passes it to the matching handler.
 */
package com.fensalin.heartfailure.core.functional

sealed class Either<out L, out R> {
    class Left<out L>(val a: L) : Either<L, Nothing>()
    class Right<out R>(val b: R) : Either<Nothing, R>()

    fun either(fnL: (L) -> Unit, fnR: (R) -> Unit) = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}

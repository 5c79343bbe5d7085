/*
 * Lists the failure kinds use cases return; only NotFound exists.
 */
package com.fensalin.heartfailure.core.exception

sealed class Failure {
    object NotFound : Failure()
}

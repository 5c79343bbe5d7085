/*
 * Holds no state, so two instances are equal only when they are the same object.
 */
package com.fensalin.heartfailure.feature.saved.data

class EvaluationGroupItem

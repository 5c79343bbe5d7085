/*
 * Types the rows of the evaluation list; the data classes compare by value.
 */
package com.fensalin.heartfailure.feature.saved

sealed class EvaluationListItem

data class InfoItem(val text: String, val link: String) : EvaluationListItem()

data class SavedEvaluation(val id: Int) : EvaluationListItem()

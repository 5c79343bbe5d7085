/*
 * Backs the saved-evaluations home screen by running injected use cases and exposing their results
 * as LiveData. Each action method passes Params or Unit to a use case and unpacks the result in
 * its callback with either. Failures go to handleFailure, and successes either post to a LiveData
 * field or call a caller-supplied lambda. getSavedEvaluationById reads only the list that
 * requestSavedEvaluations has already posted, so that request must finish first.
 * logCompletedEvaluation sends a session-length event to Firebase Analytics.
 */
package com.fensalin.heartfailure.feature.saved

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.fensalin.heartfailure.core.platform.BaseViewModel
import com.fensalin.heartfailure.core.util.LoginHelper
import com.fensalin.heartfailure.feature.auth.LogOutUseCase
import com.fensalin.heartfailure.feature.database.dao.EntryDao
import com.fensalin.heartfailure.feature.entry.CheckIfEntriesExistUseCase
import com.fensalin.heartfailure.feature.saved.data.EvaluationGroupItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.mibevik.hearthfailure.R

import javax.inject.Inject

import timber.log.Timber

class HomeViewModel @Inject constructor(
    val retrieveEvaluationsUseCase: RetrieveEvaluationsUseCase,
    val retrieveSingleEvaluationUseCase: RetrieveSingleEvaluationUseCase,
    val deleteSavedEvaluationUseCase: DeleteSavedEvaluationUseCase,
    val logOutUseCase: LogOutUseCase,
    val getUserEmailUseCase: GetUserEmailUseCase,
    val deleteAllEntriesUseCase: DeleteAllEntriesUseCase,
    val entryDao: EntryDao,
    val checkIfEntriesExistUseCase: CheckIfEntriesExistUseCase,
    val context: Context
) : BaseViewModel() {

    val evaluationList: MutableLiveData<List<EvaluationListItem>> = MutableLiveData()
    val savedEvaluationList: MutableLiveData<List<SavedEvaluation>> = MutableLiveData()

    val userEmail: MutableLiveData<String> = MutableLiveData()

    val computedEvaluationList: MutableLiveData<List<EvaluationGroupItem>> =
        MutableLiveData()

    val nextStep: MutableLiveData<NextStep> = MutableLiveData()

    /**
     * Built once from the injected context when the view model is constructed, and reused for
     * every logged event.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {

        const val DATE_FORMAT = "yyyy-MM-dd:HH:mm:ss"
    }

    fun requestSavedEvaluations() {
        retrieveEvaluationsUseCase(
            RetrieveEvaluationsUseCase.Params()
        ) {
            // postValue is used because the callback may run off the main thread, and observers
            // see only the latest posted list.
            it.either({ failure -> handleFailure(failure) }) { evaluations ->
                savedEvaluationList.postValue(evaluations)
            }
        }
    }

    /**
     * This is a linear scan of the cached list. It returns null if no list has been posted yet or
     * if no item has this id. If ids repeat, the first match wins.
     */
    fun getSavedEvaluationById(id: Int): SavedEvaluation? {
        savedEvaluationList.value?.let { savedEvaluations ->
            for (evaluation in savedEvaluations) {
                if (evaluation.id == id) {
                    return evaluation
                }
            }
        }
        return null
    }

    fun retrieveSingleEvaluation(id: Int) {
        retrieveSingleEvaluationUseCase(
            RetrieveSingleEvaluationUseCase.Params(
                id
            )
        ) {
            // The success value is dropped, so only a failure has a visible effect here.
            it.either({ failure -> handleFailure(failure) }) { }
        }
    }

    fun deleteSavedEvaluation(id: Int) {
        deleteSavedEvaluationUseCase(
            DeleteSavedEvaluationUseCase.Params(
                id
            )
        ) {
            // Nothing reloads savedEvaluationList after a deletion, so the cached list keeps the
            // deleted item until requestSavedEvaluations runs again.
            it.either({ failure -> handleFailure(failure) }) { }
        }
    }

    fun logout(onLoggedOut: () -> Unit) {
        logOutUseCase(Unit) {
            // onLoggedOut runs only on success, and a failed logout never calls it.
            it.either({ failure -> handleFailure(failure) }) { onLoggedOut() }
        }
    }

    fun loadUserEmail() {
        getUserEmailUseCase(GetUserEmailUseCase.Params()) {
            it.either({ failure -> handleFailure(failure) }) { email -> userEmail.postValue(email) }
        }
    }

    fun removeEntries(entriesDeleted: () -> Unit) {
        deleteAllEntriesUseCase(Unit) {
            it.either({ failure -> handleFailure(failure) }) { entriesDeleted() }
        }
    }

    /**
     * Copies the array into a list, because the LiveData holds a List.
     */
    fun setListComputedEvaluation(evaluationGroups: Array<EvaluationGroupItem>) {
        computedEvaluationList.postValue(evaluationGroups.toList())
    }

    fun decideOnNextStep() {
        checkIfEntriesExistUseCase(Unit) {
            it.either({ failure -> handleFailure(failure) }) { entriesExist ->
                nextStep.postValue(if (entriesExist) NextStep.Draft else NextStep.SavedEvaluations)
            }
        }
    }

    fun getInfoCell(): InfoItem {
        return InfoItem(
            text = context.getString(R.string.info_cell_text),
            link = context.getString(R.string.info_cell_link)
        )
    }

    fun logCompletedEvaluation(startEvaluationTime: Long) {
        val bundle = Bundle()
        val endEvaluationTime = System.currentTimeMillis()

        // A start time of -1 or Long.MAX_VALUE is rejected, and no event is sent.
        if (startEvaluationTime >= Long.MAX_VALUE || startEvaluationTime == -1L) {
            return
        }

        // Converts milliseconds to whole seconds, truncating the remainder. For example, start
        // 1000 and end 62500 give 61500 / 1000 = 61.
        val totalSessionTime = (endEvaluationTime - startEvaluationTime) / 1000
        bundle.putLong("totalSessionTime", totalSessionTime)
        bundle.putString("email", LoginHelper.getEmailForLogin(context))

        analytics.logEvent("evaluationTime", bundle)
        Timber.tag("Analytic").d("totalSessionTime: $totalSessionTime")
    }

    /**
     * The two singleton objects let a when on NextStep be exhaustive without an else branch.
     */
    sealed class NextStep {
        object Draft : NextStep()
        object SavedEvaluations : NextStep()
    }

}

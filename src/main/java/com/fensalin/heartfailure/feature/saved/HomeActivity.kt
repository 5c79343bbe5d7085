/*
 * Builds the home screen's view model by hand: one database helper feeds both DAOs, and these DAOs
 * plus the application context back each use case. It then asks the model to pick a next step and
 * to load saved evaluations.
 */
package com.fensalin.heartfailure.feature.saved

import android.app.Activity
import android.os.Bundle
import com.fensalin.heartfailure.feature.auth.LogOutUseCase
import com.fensalin.heartfailure.feature.database.AppDatabase
import com.fensalin.heartfailure.feature.database.dao.EntryDao
import com.fensalin.heartfailure.feature.database.dao.EvaluationDao
import com.fensalin.heartfailure.feature.entry.CheckIfEntriesExistUseCase

class HomeActivity : Activity() {
    /**
     * Set in onCreate; reading it earlier throws, so tests fetch it after setup.
     */
    lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = applicationContext
        val database = AppDatabase(context)
        val entryDao = EntryDao(database)
        val evaluationDao = EvaluationDao(database)
        viewModel = HomeViewModel(
            RetrieveEvaluationsUseCase(evaluationDao), RetrieveSingleEvaluationUseCase(evaluationDao),
            DeleteSavedEvaluationUseCase(evaluationDao), LogOutUseCase(context),
            GetUserEmailUseCase(context), DeleteAllEntriesUseCase(entryDao), entryDao, CheckIfEntriesExistUseCase(entryDao), context
        )
        // Both calls run again every time onCreate runs.
        viewModel.decideOnNextStep()
        viewModel.requestSavedEvaluations()
    }
}

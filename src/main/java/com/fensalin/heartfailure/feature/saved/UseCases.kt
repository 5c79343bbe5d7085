/*
 * Implements the home screen's use cases over the DAOs and login preferences; each run executes
 * synchronously, and only the two lookups can return Left(NotFound).
 */
package com.fensalin.heartfailure.feature.saved

import android.content.Context
import com.fensalin.heartfailure.core.exception.Failure.NotFound
import com.fensalin.heartfailure.core.functional.Either.Left
import com.fensalin.heartfailure.core.functional.Either.Right
import com.fensalin.heartfailure.core.interactor.UseCase
import com.fensalin.heartfailure.core.util.LoginHelper
import com.fensalin.heartfailure.feature.database.dao.EntryDao
import com.fensalin.heartfailure.feature.database.dao.EvaluationDao

class RetrieveEvaluationsUseCase(private val evaluationDao: EvaluationDao) :
    UseCase<List<SavedEvaluation>, RetrieveEvaluationsUseCase.Params>() {
    class Params
    /**
     * An empty table yields Right of an empty list.
     */
    override fun run(params: Params) = Right(evaluationDao.getAll())
}

class RetrieveSingleEvaluationUseCase(private val evaluationDao: EvaluationDao) :
    UseCase<SavedEvaluation, RetrieveSingleEvaluationUseCase.Params>() {
    class Params(val id: Int)
    /**
     * Loads every row and takes the first matching id: with rows 1 and 2, id 2 gives
     * Right(SavedEvaluation(2)), and after 2 is deleted it gives Left(NotFound).
     */
    override fun run(params: Params) = evaluationDao.getAll().find { it.id == params.id }?.let { Right(it) } ?: Left(NotFound)
}

class DeleteSavedEvaluationUseCase(private val evaluationDao: EvaluationDao) :
    UseCase<Unit, DeleteSavedEvaluationUseCase.Params>() {
    class Params(val id: Int)
    /**
     * Returns Right even when no row had that id.
     */
    override fun run(params: Params) = Right(evaluationDao.delete(params.id))
}

class DeleteAllEntriesUseCase(private val entryDao: EntryDao) : UseCase<Unit, Unit>() {
    override fun run(params: Unit) = Right(entryDao.deleteAll())
}

class GetUserEmailUseCase(private val context: Context) : UseCase<String, GetUserEmailUseCase.Params>() {
    class Params
    /**
     * Gives Left(NotFound) when no email is stored, for example after LogOutUseCase has cleared
     * the preferences.
     */
    override fun run(params: Params) = LoginHelper.getEmailForLogin(context)?.let { Right(it) } ?: Left(NotFound)
}

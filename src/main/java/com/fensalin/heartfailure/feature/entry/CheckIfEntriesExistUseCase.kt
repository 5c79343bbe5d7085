/*
 * Reports whether the entry table has any rows; it never returns Left, so callers only handle
 * Right.
 */
package com.fensalin.heartfailure.feature.entry

import com.fensalin.heartfailure.core.functional.Either.Right
import com.fensalin.heartfailure.core.interactor.UseCase
import com.fensalin.heartfailure.feature.database.dao.EntryDao

class CheckIfEntriesExistUseCase(private val entryDao: EntryDao) : UseCase<Boolean, Unit>() {
    override fun run(params: Unit) = Right(entryDao.count() > 0)
}

package com.fensalin.heartfailure.feature.entry

import com.fensalin.heartfailure.core.exception.Failure
import com.fensalin.heartfailure.core.functional.Either
import com.fensalin.heartfailure.core.interactor.UseCase
import com.fensalin.heartfailure.feature.database.dao.EntryDao

class CheckIfEntriesExistUseCase(private val entryDao: EntryDao) : UseCase<Boolean, Unit>() {
    override fun run(params: Unit): Either<Failure, Boolean> = Either.Right(entryDao.count() > 0)
}

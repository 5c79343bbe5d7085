/*
 * Shares one failure LiveData across view models; handleFailure uses postValue, so the value
 * appears only after the main looper runs.
 */
package com.fensalin.heartfailure.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fensalin.heartfailure.core.exception.Failure

abstract class BaseViewModel : ViewModel() {
    val failure = MutableLiveData<Failure>()

    protected fun handleFailure(failure: Failure) = this.failure.postValue(failure)
}

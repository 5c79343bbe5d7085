/*
 * Tests the home view model through a real HomeActivity under Robolectric. Each test seeds the
 * database, builds the activity, then drives the model and reads its LiveData, idling the main
 * looper before it reads posted values.
 */
package com.fensalin.heartfailure.feature.saved

import com.fensalin.heartfailure.core.exception.Failure.NotFound
import com.fensalin.heartfailure.core.util.LoginHelper
import com.fensalin.heartfailure.feature.database.AppDatabase
import com.fensalin.heartfailure.feature.saved.data.EvaluationGroupItem
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private fun start(rows: String? = null): HomeViewModel {
        // rows is the text after INSERT INTO; it is written before the activity exists so that
        // onCreate sees it.
        rows?.let { AppDatabase(getApplication()).use { it.writableDatabase.execSQL("INSERT INTO $rows") } }
        return buildActivity(HomeActivity::class.java).setup().get().viewModel
    }

    @Test fun savedEvaluationsAreListedFoundAndDeleted() = with(start("evaluation VALUES (2), (1)")) {
        // Rows inserted as 2, 1 are expected back sorted by id.
        assertEquals(listOf(1, 2).map(::SavedEvaluation), savedEvaluationList.value)
        assertEquals(SavedEvaluation(2), getSavedEvaluationById(2))
        retrieveSingleEvaluation(2)
        // Needed because failures arrive through postValue.
        idleMainLooper()
        assertNull(failure.value)
        deleteSavedEvaluation(2)
        requestSavedEvaluations()
        retrieveSingleEvaluation(2)
        idleMainLooper()
        // After the deletion and a reload, the id is expected to be gone and the lookup to report
        // NotFound.
        assertNull(getSavedEvaluationById(2))
        assertEquals(NotFound, failure.value)
    }

    @Test fun entriesLeadToDraftUntilRemoved() = with(start("entry VALUES (1)")) {
        assertEquals(HomeViewModel.NextStep.Draft, nextStep.value)
        // Clearing entries is expected to switch the next step from Draft to SavedEvaluations.
        removeEntries { decideOnNextStep() }
        idleMainLooper()
        assertEquals(HomeViewModel.NextStep.SavedEvaluations, nextStep.value)
    }

    @Test fun emailIsLoggedAndLoadedUntilLogout() = with(start()) {
        LoginHelper.preferences(getApplication()).edit().putString("email", "a@b.c").commit()
        // Only one log line is expected, so the starts at -1 and Long.MAX_VALUE are expected to
        // log nothing, and a start 2,500 ms ago appears as totalSessionTime=2.
        logCompletedEvaluation(-1)
        logCompletedEvaluation(Long.MAX_VALUE)
        logCompletedEvaluation(System.currentTimeMillis() - 2_500)
        assertEquals("evaluationTime Bundle[{totalSessionTime=2, email=a@b.c}]",
            ShadowLog.getLogsForTag("FirebaseAnalytics").single().msg)
        loadUserEmail()
        // userEmail keeps the email loaded before logout, while the reload after logout posts
        // NotFound.
        logout { loadUserEmail() }
        idleMainLooper()
        assertEquals("a@b.c", userEmail.value)
        assertEquals(NotFound, failure.value)
    }

    @Test fun startShowsInfoCell() = with(start()) {
        assertEquals(InfoItem("Learn more about heart failure.", "https://www.app-content.example/heart-failure.html"), getInfoCell())
        val items = arrayOf(EvaluationGroupItem())
        // The list is expected to hold these same instances, since EvaluationGroupItem equality is
        // identity.
        setListComputedEvaluation(items)
        idleMainLooper()
        assertEquals(items.toList(), computedEvaluationList.value)
    }
}

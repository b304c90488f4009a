/*
 * Fetches the hair style list and keeps the view model's state in step with the request. It first
 * marks the list as loading and clears any earlier failure. It then calls ApiService, taken from
 * Koin, through safeApiCall. A success stores the styles and turns loading off. An error is
 * reported with StylesLoadErrorAction, then loading is turned off and the failed flag is set.
 * ProcessCropResult runs this class.
 */
package ixvelio.app.remove.screen.aihair

import app.auth.ApiService
import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import restyle.StylesLoadErrorAction

/**
 * Loads the hair style list into the state; a failed load is reported and marks the list as
 * failed so the retry bar shows.
 */
class LoadHairStyles(private val viewModel: AiHairViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Every state write repeats compareAndSet on a fresh value until no other writer has
        // changed the state in between, so updates to other fields are kept.
        while (true) {
            val value = state.value
            // Mask 4095 replaces only isLoadingStyle (4096) and isLoadStyleFailed (8192).
            if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, null, null, null, null, null, null, null, false, false, null, null, true, false, 4095))) break
        }
        val apiService = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        val result = safeApiCall { apiService.getHairStyles() } as CustomResult<*>
        if (result is CustomResult.Success<*>) {
            // A response with null styles stores an empty list.
            val styles = (result.data as ixvelio.app.remove.data.AIHairResponse).styles.orEmpty()
            while (true) {
                val value = state.value
                // Mask 4094 also replaces styles (1).
                if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, styles, null, null, null, null, null, null, false, false, null, null, false, false, 4094))) break
            }
        } else if (result is CustomResult.Error) {
            // The failure is reported before the state changes.
            viewModel.emitFailure(result.errorCode, StylesLoadErrorAction)
            while (true) {
                val value = state.value
                // This writes the same two fields as the load's start, now with loading off and
                // failed on.
                if (state.compareAndSet(value, AiHairUiState.`copy$default`(value, null, null, null, null, null, null, null, false, false, null, null, false, true, 4095))) break
            }
        }
    }
}

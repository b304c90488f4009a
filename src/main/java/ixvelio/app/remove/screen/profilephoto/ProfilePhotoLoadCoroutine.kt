/*
 * Sets a loading state, runs the save coroutine for the config on the p0.c context, then sets
 * idle. An exception from the save skips the idle update and leaves the loading state in place.
 */
package ixvelio.app.remove.screen.profilephoto

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.ui.state.IdleState
import app.ui.state.LoadingState
import to.p0

suspend fun ProfilePhotoViewModel.loadProfilePhoto(config: ProfilePhotoInfo) {
  uiStateFlow.update { LoadingState(false) }

  withContext(p0.c, SaveProfilePhotoCoroutine(this@loadProfilePhoto, config, null) as suspend CoroutineScope.() -> Any?)

  uiStateFlow.update { IdleState.INSTANCE }
}

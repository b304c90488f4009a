/*
 * Passes each picker event to the activity's navigator. A DeferredPickerEvent is first held until
 * the view model's permissionHandled flag is true, and events of other types go straight through.
 */
package ixvelio.app.remove.screen.picker

import event.DeferredPickerEvent
import event.PickerEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class ImagePickerEventCollector(
    private val activity: ixvelio.app.remove.screen.picker.ImagePickerActivity,
) : suspend (PickerEvent) -> Unit {

    override suspend fun invoke(event: PickerEvent) {
        if (event is DeferredPickerEvent) {
            val vm = activity.getViewModel()
            // Hold the event back until the permission flag is set
            val permFlow = vm.permissionHandled
            // permissionHandled supports update, so it is a StateFlow, and first() returns at once
            // if the flag is already true.
            permFlow.filter { it }.first()
        }
        activity.navigatorLazy.value.handleEvent(event)
    }
}

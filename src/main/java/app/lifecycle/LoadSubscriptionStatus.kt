package app.lifecycle

import app.serialization.ActionsHelper.orFalse
import http2.AppContextProvider
import kotlinx.coroutines.flow.first
import prefs.getDataStore2
import ixvelio.app.remove.IxveLioApplication

/**
 * Reads one snapshot of the data store and returns the flag under velvaVelTooltipShownKey,
 * treating a missing entry as false.
 */
suspend fun loadSubscriptionStatus():Boolean
{
    var prefs=IxveLioApplication.instance
    var store_auto_erase_pref=getDataStore2(AppContextProvider.getContext())

    var snpMap=store_auto_erase_pref.data.first()
    var save_preference_Auto_erace_status=snpMap[velvaVelTooltipShownKey]
    return orFalse(save_preference_Auto_erace_status)
}

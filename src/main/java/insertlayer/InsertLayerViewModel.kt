package insertlayer

import android.content.Context
import android.os.Parcelable
import app.auth.ApiService
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State shared by the insert-layer sheet and its pages (image, graphic, stock): the page shown, the
 * back action, the picked result and the stock search state.
 */
class InsertLayerViewModel(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {
    /** The page the sheet shows. */
    val selectedTab = MutableStateFlow<InsertLayerTab?>(null)

    /** A back press in the sheet, for the page shown to go up a level. */
    val backEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The picked layer content; the sheet hands it to the editor and closes. */
    val resultData = MutableSharedFlow<Parcelable>(extraBufferCapacity = 1)

    /** Whether the sheet shows its back button. */
    val backVisible = MutableStateFlow(false)

    /** The title of the stock page; null or blank uses the sheet's own wording. */
    val stockTitle = MutableStateFlow<String?>(null)

    /** Graphics and stock photos picked in this sheet, newest last. */
    val recentItems = mutableListOf<Parcelable>()

    /** Whether the stock page shows its collection grid; null before it was shown. */
    val isCollectionOpen = MutableStateFlow<Boolean?>(null)

    /** The stock photos to list; empty until a collection or search fills it (the stock page then loads the collections). */
    val photos = MutableStateFlow<List<StockPhotoItem>?>(emptyList())

    /** Whether stock photos are loading. */
    val loading = MutableStateFlow(false)

    /** The stock search text. */
    val searchQuery = MutableStateFlow("")
}

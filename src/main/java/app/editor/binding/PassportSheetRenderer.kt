/*
 * Composites passport photo pages and saves them, as a view model that keeps the editor's cloth
 * and backdrop lists in state flows. Each page is a canvas at the template's export size: a
 * backdrop is drawn first, then the person's photo from a Uri, then an optional cloth layer, each
 * placed by its transform. saveSheetBitmap renders one page per backdrop. It then builds a
 * follow-up from the first saved page: a 2x2 grid saved as a temp file, or an A4 print sheet saved
 * to the gallery. The frame flow is decoded into clothBitmap in init, and when set that bitmap
 * replaces the cloth item's own image in every page drawn.
 */
package app.editor.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import drawing.drawTransformed
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.util.fitSize
import app.premium.SubscriptionViewModel
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.editor.binding.SheetLayoutState as PassportSheetState
import app.ui.state.GenericErrorState

class PassportSheetRenderer(
    prefs: AppPreferences,
    billing: BillingManager,
    context: Context,
    api: ApiService,
) : SubscriptionViewModel(prefs, billing, context, api) {

    internal var renderJob: Job? = null
    internal val _clothes = MutableStateFlow<List<ClothItem>>(emptyList())
    val clothes: StateFlow<List<ClothItem>> = _clothes.asStateFlow()

    /**
     * Backdrop items that saveSheetBitmap renders as extra pages (up to three), and that init also
     * copies into pendingUris.
     */
    internal val _profile = MutableStateFlow<List<ClothItem>>(emptyList())
    val profile: StateFlow<List<ClothItem>> = _profile.asStateFlow()

    /**
     * Path of a cloth image; each new value is decoded into _clothBitmap by the collector in init.
     */
    private val _frame = MutableStateFlow<String?>(null)
    val frame: StateFlow<String?> = _frame.asStateFlow()

    internal var saveJob: Job? = null
    internal var backdropJob: Job? = null
    internal var clothJob: Job? = null

    /**
     * When non-null, drawCloth draws this bitmap in place of the cloth item's own image.
     */
    internal val _clothBitmap = MutableStateFlow<Bitmap?>(null)
    val clothBitmap: StateFlow<Bitmap?> = _clothBitmap.asStateFlow()

    /**
     * Only grows: every emission of profile is added, and the set drops repeats.
     */
    val pendingUris = mutableSetOf<Any>()

    internal val _overlay = MutableStateFlow<Bitmap?>(null)
    val overlay: StateFlow<Bitmap?> = _overlay.asStateFlow()

    init {
        // The clothes and the backdrops the editor lists.
        viewModelScope.launch { loadPrimaryList(); loadSecondaryList() }
        viewModelScope.launch {
            // A null path clears the cached cloth bitmap, so drawCloth falls back to the item's
            // path again.
            frame.collect { path ->
                _clothBitmap.value = path?.let { (bitmapHandler.resolveUri(Uri.parse(it)) as Bitmap?) }
            }
        }
        viewModelScope.launch {
            profile.collect { uris -> pendingUris.addAll(uris) }
        }
    }

    // Draws the image four times as a 2x2 grid, separated by the given spacing.
    fun Canvas.drawTiled(
        image: Bitmap, leftOffset: Float, topOffset: Float, spacing: Float
    ) {
        // For a 100x150 image with spacing 8 and zero offsets the copies land at (0,0), (108,0),
        // (0,158) and (108,158), covering 208x308.
        drawBitmap(image, leftOffset, topOffset, null)
        drawBitmap(
            image, leftOffset + image.width + spacing, topOffset, null
        )
        drawBitmap(
            image, leftOffset, topOffset + image.height + spacing, null
        )
        drawBitmap(
            image,
            leftOffset + image.width + spacing,
            topOffset + image.height + spacing,
            null
        )
    }

    /**
     * Returns the rendered pages followed by one grid or print sheet; with no state backdrop and
     * an empty profile list it renders nothing and returns an empty list.
     */
    suspend fun saveSheetBitmap(
        template: PassportTemplate,
        uri: Uri,
        state: PassportSheetState,
        withBackground: Boolean,
    ): List<SaveImageResult> {
        val items = buildList {
            state.background?.let { add(it) }
            // The optional backdrop from state comes first, then at most three backdrops from the
            // backdrop list; distinct() drops a repeat of the state's backdrop, so up to four pages
            // are rendered.
            addAll(profile.value.take(3))
        }.distinct()
        // Pages are rendered one after another at the template's export size, each with a
        // different backdrop swapped into a copy of the state.
        val results = items.map { item ->
            renderSheetPage(
                template,
                uri,
                state.copy(background = item),
                template.exportWidth,
                template.exportHeight,
                withBackground
            )
        }.toMutableList()
        // Only the first page feeds the follow-up sheet; if that page failed to save, no sheet is
        // made even when later pages succeeded.
        val savedUri = results.firstOrNull()?.savedUri
        if (savedUri != null) {
            if (withBackground) {
                results.add(saveTiledGrid(savedUri))
            } else {
                results.add(savePrintSheet(savedUri, template))
            }
        }
        // Failed pages and a failed sheet are dropped here, so the list can be shorter than the
        // number of backdrops.
        return results.filterNotNull()
    }

    suspend fun saveTiledGrid(uri: Uri): SaveImageResult? {
        val image = (bitmapHandler.resolveUri(uri) as Bitmap?) ?: return null
        // Sized to fit four copies with one 8 px gap each way, matching the spacing passed to
        // drawTiled below.
        val sheet = Bitmap.createBitmap(
            image.width * 2 + 8, image.height * 2 + 8, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(sheet)
        canvas.drawColor(Color.WHITE)
        canvas.drawTiled(image, 0f, 0f, 8f)
        val savedUri = bitmapHandler.saveTempBitmap(sheet) ?: return null
        return SaveImageResult(savedUri, savedUri)
    }

    /**
     * At 300 dpi the sheet is 2480x3507 px with 38 px text; every offset below scales linearly
     * with dpi from its 300 dpi value.
     */
    suspend fun savePrintSheet(uri: Uri, template: PassportTemplate): SaveImageResult? {
        // A4 page (8.27 x 11.69 inches) at the template's dpi
        val sheet = Bitmap.createBitmap(
            (template.dpi * 8.267716f).toInt(),
            (template.dpi * 11.692913686196635).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(sheet)
        canvas.drawColor(Color.WHITE)
        val paint = Paint()
        paint.color = Color.BLACK
        paint.textSize = template.dpi * 38f / 300f
        val margin = template.dpi * 60f / 300f
        // The y argument is the text baseline, so the label sits just above the margin line.
        canvas.drawText("Photo size: ${template.sizeText}", margin, margin, paint)
        val leftOffset = template.dpi * 125f / 300f
        val topOffset = template.dpi * 200f / 300f
        val spacing = template.dpi * 20f / 300f
        val image = (bitmapHandler.resolveUri(uri) as Bitmap?) ?: return null
        // The photo is drawn at its own pixel size, not rescaled to the sheet's dpi.
        canvas.drawTiled(image, leftOffset, topOffset, spacing)
        return bitmapHandler.saveToGallery(sheet)
    }

    suspend fun drawCloth(
        canvas: Canvas,
        item: ClothItem,
        transform: NorviTraLayerTransformInfo,
    ) {
        // The cached frame bitmap takes precedence; item.path is read only when no frame is
        // loaded.
        val cached = _clothBitmap.value
        if (cached != null) {
            drawTransformed(cached, canvas, transform)
            return
        }
        val image = (bitmapHandler.resolveUri(Uri.parse(item.path ?: "")) as Bitmap?) ?: return
        drawTransformed(image, canvas, transform)
    }

    suspend fun drawBackground(item: ClothItem, canvas: Canvas) {
        val matrix = Matrix()
        val image = (bitmapHandler.resolveUri(Uri.parse(item.path ?: "")) as Bitmap?) ?: return
        val centerX = canvas.width / 2f
        val centerY = canvas.height / 2f
        // Center the image, then scale it around the center to the size fitted to the canvas.
        matrix.postTranslate(centerX - image.width / 2f, centerY - image.height / 2f)
        // The scale is the fitted width over the image width; if fitSize yields 1200 for a 600 px
        // wide image, the scale is 2.
        val scale = fitSize(
            image.width.toFloat() / image.height, canvas.width, canvas.height
        ).width.toFloat() / image.width
        // Scaling about the canvas center keeps the image centered after the translate above.
        matrix.postScale(scale, scale, centerX, centerY)
        canvas.drawBitmap(image, matrix, null)
    }

    suspend fun drawProfile(
        uri: Uri,
        canvas: Canvas,
        transform: NorviTraLayerTransformInfo,
    ) {
        val image = (bitmapHandler.resolveUri(uri) as Bitmap?)
        // On failure the loading flag is cleared and an error event sent, yet the caller still
        // goes on to draw the cloth and save the page.
        if (image == null) {
            setLoading(false)
            sendEvent(GenericErrorState())
            return
        }
        drawTransformed(image, canvas, transform)
    }

    suspend fun renderSheetPage(
        settings: PassportTemplate,
        uri: Uri,
        state: PassportSheetState,
        width: Int,
        height: Int,
        withBackground: Boolean,
    ): SaveImageResult? {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The draw order sets the layering: backdrop at the bottom, then the photo, with the cloth
        // on top.
        state.background?.let { drawBackground(it, canvas) }
        drawProfile(uri, canvas, state.profile)
        state.suit?.let { drawCloth(canvas, it, state.suitLayer) }

        // The name is built only from the template's size and unit, so pages with different
        // backdrops share the same file name.
        val fileName = "${settings.width}_${settings.height}_${settings.unit}}"

        // With a backdrop the page goes to a temp file and its Uri fills both fields of the
        // result; otherwise the page is saved to the gallery.
        return if (withBackground) {
            bitmapHandler.saveTempBitmap(bitmap, fileName)?.let { SaveImageResult(it, it) }
        } else {
            bitmapHandler.saveToGallery(bitmap)
        }
    }
}

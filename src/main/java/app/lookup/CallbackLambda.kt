/*
 * Runs many unrelated one-argument callbacks from one class: invoke switches on kind, casts target
 * and the argument to the types that kind expects, and either calls a helper or runs the action
 * inline. Serialization kinds 1 to 4 describe or build class descriptors. View kinds 10, 11, 25,
 * 27 and any unlisted kind go through onView, text kinds 12 and 23 go through onText, and cursor
 * kinds 14 and 15 turn a MediaStore row into a Media. Kind 8 runs Koin startup and worker-factory
 * setup for the application. A wrong pairing of kind, target and argument fails at the first cast,
 * and most branches return Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lookup

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.karumi.dexter.R
import app.login.LoginViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import hr.dataModule
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.passport.screens.CountryViewModel
import app.model.Media
import app.velvavel.ResultStateUpdateCoroutine
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.layer.SnapLayerImageView
import ixvelio.app.remove.screen.crop.CropAction
import ixvelio.app.remove.screen.crop.CropActivityHolder
import ixvelio.app.remove.screen.crop.CropItem
import ixvelio.app.remove.screen.crop.FlipHorizontalCropItem
import ixvelio.app.remove.screen.crop.RotateCropItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.editor.stickers.StickerMenuView
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.editor.stickers.pager.StickerPagerAdapter
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.picker.ImagePickerNavigator
import ixvelio.app.remove.screen.picker.PhotoGuideBottomSheet
import ixvelio.app.remove.screen.picker.pickerModule
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelResultFragment
import app.di2.appModule
import app.di2.databaseModule
import app.di2.networkModule
import app.di2.repositoryModule
import app.di2.useCaseModule
import app.di2.viewModelModule
import app.background.EditorBitmapAction
import app.background.EditorEventHandler
import androidx.compose.runtime.MutableFloatState

// Several one-argument callbacks share this class; kind selects which one an instance runs.
class CallbackLambda(
    val target: Any?,
    val kind: Int,
) :
    Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * Kinds 1 and 3 reach here; kind 1 and every other kind read a SerialDescriptor,
     * giving "name: serialName" for the element at index.
     */
    fun describeElement(index: Int): String =
        when (kind) {
            // The index must be a valid element index of the descriptor; for a descriptor whose
            // element 0 is named id with serial name kotlin.Long, index 0 yields "id:
            // kotlin.Long".
            1 -> {
                val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            else -> {
                val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
        }

    /**
     * Reads one MediaStore row at the cursor's current position. Any exception while reading,
     * including a null _id, is logged and leaves the result null, so callers must handle a missing
     * Media.
     */
    fun mediaFromCursor(cursor: Cursor): Media? {
        var bucketName = ""
        var media: Media? = null
        // Kind 14 builds the item URI under the images collection, and every other kind, in
        // practice 15, builds it under the video collection.
        val contentUri =
            if (kind == 14) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        try {
            val bucketIndex = cursor.getColumnIndex("bucket_display_name")
            // A null bucket name leaves bucketName as the empty string rather than failing.
            val bucket = if (cursor.isNull(bucketIndex)) null else cursor.getString(bucketIndex)
            if (bucket != null) {
                bucketName = bucket
            }
            val idIndex = cursor.getColumnIndex("_id")
            val id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
            // A null _id makes !! throw, which the catch turns into a null result; for example, id
            // 42 with kind 14 gives the images content URI with /42 appended.
            val uri = ContentUris.withAppendedId(contentUri, id!!)
            val dateIndex = cursor.getColumnIndex("date_added")
            val dateAdded = if (cursor.isNull(dateIndex)) null else cursor.getLong(dateIndex)
            // A null date_added is stored as 0.
            media = Media(bucketName, uri, dateAdded ?: 0L)
        } catch (e: Exception) {
            // The failure is logged and media stays null.
            val logger = ev.c_2.a
            logger.i("LogService")
            logger.e(e, "Unable to getImage from cursor")
        }
        return media
    }

    /**
     * Kinds not listed here have no effect, and that is what happens to every kind that invoke's
     * else branch sends here.
     */
    fun onView(view: View) {
        when (kind) {
            10 -> { // apply the layer's transform to the image
                // Copies translation, scale and rotation from the view passed in, so the image
                // follows the view's current transform.
                val image = (target as SnapLayerImageView).imageView
                image.translationX = view.translationX
                image.translationY = view.translationY
                image.scaleX = view.scaleX
                image.scaleY = view.scaleY
                image.rotation = view.rotation
            }
            11 -> (target as app.popup.TierSelectBottomSheet).dismiss()
            25 -> (target as PhotoGuideBottomSheet).dismissAllowingStateLoss()
            27 -> { // expand the sheet once the content is measured
                val dialog = (target as premium.PremiumPlanSheet).dialog
                // If the dialog or its bottom-sheet container does not exist yet, nothing is
                // changed.
                if (dialog != null) {
                    val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val behavior = BottomSheetBehavior.from(layout)
                        // 3 is BottomSheetBehavior.STATE_EXPANDED, and the peek height is then set
                        // to the measured height of the view passed in.
                        behavior.state = 3
                        behavior.peekHeight = view.measuredHeight
                    }
                }
            }
        }
    }

    /**
     * Kind 2 copies annotations from the target into the builder. Kind 4 and any other kind add
     * three elements named first, second and third, taken in that order from the descriptors of
     * the target's a, b and c. Descriptor indices follow the order of the element calls.
     */
    fun buildDescriptor(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) {
        when (kind) {
            2 -> builder.annotations = (target as fp.c0_2).d
            else -> {
                val serializer = target as fp.s1_2
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
            }
        }
    }

    /**
     * Kind 12 passes the text to the country view model. Kind 23 and any other kind treat the text
     * as an email address and send a Firebase email sign-in link to it.
     */
    fun onText(text: String) {
        when (kind) {
            12 -> (target as CountryViewModel).setCountry(text)
            else -> {
                val viewModel = target as LoginViewModel
                // The loading flag is set before the send, which throws for an empty address
                // before any request is made.
                viewModel.uiState.update { it.copy(isLoading = true) }
                // Fields a to f are all set on the builder before ActionCodeSettings is
                // constructed from it.
                val settingsBuilder = com.android.billingclient.api.h_2()
                settingsBuilder.a = "https://links.example/SignIn"
                settingsBuilder.d = true
                settingsBuilder.b = "IOS_BUNDLE_ID"
                settingsBuilder.e = "ixvelio.app.remove"
                settingsBuilder.c = true
                settingsBuilder.f = null
                val settings = ActionCodeSettings(settingsBuilder)
                val auth = FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.e("sign_in_firebase"))
                // Completion, whether success or failure, goes to a TokenResultListener built with
                // kind 2, the address and the view model.
                auth.sendSignInLinkToEmail(text, settings)
                    .addOnCompleteListener(androidx.fragment.app.TokenResultListener(2, text, viewModel))
            }
        }
    }

    /**
     * Dispatches on kind, and each branch casts arg or target to the type it expects, so a
     * mismatch throws ClassCastException before the branch does its work.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Kind 2 fills in annotations and kind 4 adds the three elements, and both return
            // Unit.
            2, 4 -> {
                buildDescriptor(arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)
                Unit
            }
            // The index arrives as any Number and is narrowed with toInt, so 2L and 2 select the
            // same element.
            1, 3 -> describeElement((arg as Number).toInt())
            // Ignores arg and returns the serializer held as target.
            6 -> target as kotlinx.serialization.KSerializer<*>
            8 -> { // start Koin and initialize WorkManager with its worker factory
                val koinApplication = arg as org.koin.core.KoinApplication
                val application = target as IxveLioApplication
                val koin = koinApplication.koin
                // The info message is written only when the logger is at INFO level.
                if ((koin.logger as org.koin.core.logger.Logger).isAt(org.koin.core.logger.Level.INFO) && (koin.logger as org.koin.core.logger.Logger).isAt(org.koin.core.logger.Level.INFO)) {
                    koin.logger.info("[init] declare Android Context")
                }
                // The definitions built from the application go into their own module and are
                // loaded, with overrides allowed, before the app modules.
                val contextDefinitions = y6.q_2(application, 1)
                val contextModule = org.koin.core.module.Module(false)
                contextDefinitions.invoke(contextModule)
                koin.loadModules(listOf(contextModule), true)
                // All eight app modules are loaded in a single call, in this order.
                val modules =
                    listOf(
                        appModule,
                        dataModule,
                        repositoryModule,
                        networkModule,
                        useCaseModule,
                        databaseModule,
                        viewModelModule,
                        pickerModule,
                    )
                val isInfoLogged = (koin.logger as org.koin.core.logger.Logger).isAt(org.koin.core.logger.Level.INFO)
                // KoinApplication's own allowOverride, left at its default (true) by the app.
                val allowOverride = true
                if (isInfoLogged) {
                    val start = System.nanoTime()
                    koin.loadModules(modules, allowOverride)
                    // Elapsed nanoseconds divided by 1E06 give milliseconds as a Double, so
                    // 2_500_000 ns logs 2.5 ms. The size counts every instance registered so far,
                    // including those from the context module.
                    val duration = (System.nanoTime() - start) / 1E06
                    val size = koin.instanceRegistry.instances.size
                    val message = "loaded $size definitions in $duration ms"
                    koin.logger.info(message)
                } else {
                    koin.loadModules(modules, allowOverride)
                }
                // The Koin worker factory is added to a delegating factory, and the built
                // configuration goes to z7.a0_2.c together with a Context resolved from Koin's
                // root scope, so a Context definition must already be loaded at that point.
                val workerFactory = androidx.work.DelegatingWorkerFactory()
                val koinWorkerFactory = org.koin.androidx.workmanager.factory.KoinWorkerFactory()
                workerFactory.addFactory(koinWorkerFactory)
                val configurationBuilder = androidx.work.Configuration.Builder()
                configurationBuilder.setWorkerFactory(workerFactory)
                val configuration = configurationBuilder.build()
                z7.a0_2.c((koin.scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope.get<Context>(Context::class, null, null) as Context, configuration)
                Unit
            }
            10, 11, 25, 27 -> {
                onView(arg as View)
                Unit
            }
            // Kind 23 reaches the sign-in branch of onText because it is not 12.
            12, 23 -> {
                onText(arg as String)
                Unit
            }
            // Kind 14 reads an image row and kind 15 a video row; the result is null if the row
            // cannot be read.
            14, 15 -> mediaFromCursor(arg as Cursor)
            // Sets the float state from any Number argument, so an Int 1 becomes 1.0f.
            20 -> {
                (target as MutableFloatState).floatValue = (arg as Number).toFloat()
                Unit
            }
            // Null link data, a null link, or a link that does not start with the same sign-in
            // prefix used in onText is ignored. The prefix comparison is case-sensitive.
            21 -> {
                val pendingLink = arg as com.google.firebase.dynamiclinks.PendingDynamicLinkData?
                if (pendingLink != null) {
                    val link = pendingLink.link?.toString()
                    val deepLink = link?.let { Uri.parse(it) }
                    val deepLinkString = deepLink?.toString()
                    if (deepLinkString != null) {
                        val isSignInLink = deepLinkString.startsWith("https://links.example/SignIn", false)
                        if (isSignInLink) {
                            (target as LoginActivity).viewModel.handleEmailLink(deepLinkString)
                        }
                    }
                }
                Unit
            }
            22 -> {
                // Only a focus gain hides the keyboard; losing focus or having a null controller
                // does nothing.
                if ((arg as androidx.compose.ui.focus.FocusState).isFocused) {
                    val keyboardController = target as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        (keyboardController as SoftwareKeyboardController).hide()
                    }
                }
                Unit
            }
            24 -> { // open the store page, falling back to the web page
                val context = (target as ImagePickerNavigator).activity
                try {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ixvelio.app.remove")),
                    )
                } catch (e: ActivityNotFoundException) {
                    // Reached only when no activity can handle the market URI, in which case the
                    // same VIEW action is tried with the web store page.
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove"),
                        ),
                    )
                }
                Unit
            }
            28 -> {
                // Only a true argument starts the update, and it runs in viewModelScope, so it is
                // cancelled when the view model is cleared.
                if (arg as Boolean) {
                    val viewModel = (target as VelvaVelResultFragment).viewModel
                    viewModel.viewModelScope.launch { ResultStateUpdateCoroutine(viewModel).invokeSuspend() }
                }
                Unit
            }
            else -> {
                // Unlisted kinds, such as 13, are cast to View and handed to onView, where they
                // match no branch and do nothing.
                onView(arg as View)
                Unit
            }
        }
}

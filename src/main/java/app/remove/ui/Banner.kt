// Reuses kotlinx.serialization internals (JsonLiteral, JsonTreeDecoder, JsonDecodingException).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:JvmName("Banner")

package app.remove.ui

import presets.defaultFilterItems
import analytics.Logger2Event
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import features.FeatureType
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.model.BillingPlan
import app.serialization.ActionsHelper
import dialogs.MessageDialogBody
import app.gallery.Asset
import app.gallery.MediaType as AssetType
import coil.compose.rememberAsyncImagePainter
import java.io.EOFException
import java.util.Formatter
import java.util.Locale
import kotlin.math.min
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import ixvelio.menu.click.EditorMenuItem
import okio.Buffer
import app.passport.ui2.PassportLambdas
import app.passport.ui.PassportTier
import androidx.compose.runtime.currentComposer
import picker.AssetRemoveIcon
import picker.ThumbnailSize
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import app.text.TextValue
import theme.AppColors
import timber.log.Timber
import uihelpers.ComposeHelper
import upgrade.UpgradeDialogContent

// Cleared once suppressLayout turns out to be missing on this device
var suppressLayoutAllowed: Boolean = true

/**
 * Collects small top-level helpers used in several places: extensions on editor menu items, okio
 * buffers, ExoPlayer and ViewGroup, builders for purchase analytics events, a support-mail
 * launcher, Compose pieces for an asset picker grid and plan selection, readers that turn a
 * Concept's effects into layer models, and helpers that use kotlinx.serialization's JSON
 * internals. Most functions stand alone. The editor-item helpers branch on the same three
 * EditorMenuItem subtypes and throw for any other. The only mutable state is
 * suppressLayoutAllowed, which suppressLayoutCompat clears after the first NoSuchMethodError.
 * decodePolymorphic uses findDiscriminator and asJsonPrimitive to pick the concrete serializer
 * before it decodes the object tree.
 */
public inline val EditorMenuItem.typeName: String
    get() = when (this) {
        is EditorMenuImageItem -> "image"
        is EditorMenuTextItem -> "text"
        is EditorMenuBackgroundItem -> "background"
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Tests whether the buffer's start looks like text by checking at most 16 code points from a copy
 * of at most 64 bytes, so the receiver itself is never consumed. An empty buffer counts as text.
 * Tabs and newlines pass because whitespace is allowed.
 */
public fun Buffer.isPrintableText(): Boolean {
    try {
        val buffer = Buffer()
        // Copying into a separate Buffer leaves the receiver's read position unchanged for the
        // caller.
        copyTo(buffer, 0, minOf(size, 64L))
        repeat(16) {
            if (buffer.exhausted()) return true
            val cp = buffer.readUtf8CodePoint()
            // A control character that is not whitespace, such as NUL, marks the data as binary
            // and ends the check at once.
            if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}

/**
 * Replaces whatever item the player had and prepares it, so playback can start as soon as play is
 * requested.
 */
public fun ExoPlayer.loadUriInto(uri: Uri) {
    setMediaItem(MediaItem.fromUri(uri))
    prepare()
}

public fun newNamedTag(name: String): TextValue = TextValue(name)

/**
 * The response code is stored as a string next to the product id. If the event's params are null,
 * putAll is skipped and the event goes out without these extras.
 */
public fun buildPurchaseFailedEvent(responseCode: Int, productId: String): Logger2Event {
    val event = Logger2Event("PREMIUM_PLAN_PURCHASED_FAILED")
    val extras = bundleOf("product_id" to productId, "response_code" to responseCode.toString())
    event.params?.putAll(extras)
    return event
}

/**
 * Opens an email composer with a prefilled subject and a diagnostic footer giving app version, pro
 * tag, device model, OS release and locale, which helps support identify the setup.
 */
public fun sendSupportEmail(context: Context, subject: String) {
    // For non-pro users the tag is empty, which leaves a double space before the comma in the
    // footer.
    val proTag = if (IxveLioPrefs.isPro()) "PRO" else ""
    // ACTION_SENDTO with a bare mailto: data URI limits the chooser to apps that handle email, not
    // general share targets.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
        putExtra(Intent.EXTRA_SUBJECT, "[Android] $subject")
        val appVersion = "7.2.5"
        val deviceName = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val language = Locale.getDefault()
        val body = buildString {
            // The leading blank lines leave room for the user to type above the diagnostic line.
            append("\n\n\n-------------\nIxveLio $appVersion $proTag")
            append(", $deviceName")
            append(", Android $osVersion")
            append(", $language")
        }
        putExtra(Intent.EXTRA_TEXT, body)
    }
    // Checking for a handler first avoids the ActivityNotFoundException that startActivity throws
    // when no mail app is installed. In that case only an error is logged.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        Timber.tag("LogService")
        Timber.e(null as Throwable?, "Cannot open mail client")
    }
}

/**
 * Same shape as buildPurchaseFailedEvent but records only the product id. Extras are dropped if
 * params is null.
 */
public fun buildPurchasingEvent(productId: String): Logger2Event {
    val event = Logger2Event("PREMIUM_PLAN_PURCHASING")
    val extras = bundleOf("product_id" to productId)
    event.params?.putAll(extras)
    return event
}

/**
 * From API 29 suppressLayout is called directly. Below that the call is tried once, and a
 * NoSuchMethodError clears the shared flag, so every later call on that device does nothing.
 */
public fun ViewGroup.suppressLayoutCompat(suppress: Boolean) {
    when {
        Build.VERSION.SDK_INT >= 29 -> {
            suppressLayout(suppress)
        }
        suppressLayoutAllowed -> {
            try {
                suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                suppressLayoutAllowed = false
            }
        }
    }
}

/**
 * Square grid tile for one gallery asset: a cropped thumbnail, top and bottom gradient bars, a
 * selection check with optional order number, a video duration label, an optional remove button
 * and a loading spinner. Children are drawn in order, so later ones sit on top.
 */
@Composable
public fun AssetItemContent(
    asset: Asset,
    selected: Boolean,
    onClick: (Asset) -> Unit,
    modifier: Modifier = Modifier,
    showSelection: Boolean = false,
    selectionNumber: Int? = null,
    showRemove: Boolean = false,
    isLoading: Boolean = false,
    onRemoveClick: (Asset) -> Unit = {},
    onCheckedClick: (Asset) -> Unit = {},
) {
    // aspectRatio(1f) makes the tile as tall as it is wide. A tap anywhere not taken by an inner
    // clickable reports the asset through onClick.
    Box(modifier = modifier.aspectRatio(1f).clickable { onClick(asset) }) {
        // Videos get their thumbnail from ComposeHelper, and other assets have their URI loaded by
        // Coil.
        if (asset.mediaType == AssetType.VIDEO) {
            Image(
                painter = ComposeHelper.rememberAssetThumbnail(asset, ThumbnailSize.SMALL),
                contentDescription = stringResource(R.string.image_picker_photo),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(
                painter = rememberAsyncImagePainter(asset.uri),
                contentDescription = stringResource(R.string.image_picker_photo),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // Dims the thumbnail while it is selected or loading
        if (showSelection && selected || isLoading) {
            // Because && binds tighter than ||, the dimming shows when selection is on and the
            // item is selected, or whenever it is loading.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.56f), RectangleShape))
        }
        // The top gradient stays even when selection is hidden, so thumbnails keep the same
        // shading either way.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(26.dp)
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent)))
        ) {
            if (showSelection) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The order number shows only for selected items that were given one, so a
                    // selected item without a number shows just the check.
                    if (selected && selectionNumber != null) {
                        Text(
                            text = selectionNumber.toString(),
                            color = Color.White,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    if (selected) {
                        // Only the checked icon has its own click handler. Tapping the unchecked
                        // icon falls through to the tile's onClick.
                        Image(
                            painter = painterResource(R.drawable.asset_picker_item_checked),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp).clickable { onCheckedClick(asset) },
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.asset_picker_item_uncheck),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(26.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f))))
        ) {
            if (asset.mediaType == AssetType.VIDEO) {
                val durationMs = asset.duration
                if (durationMs != null) {
                    // Integer division drops any partial second. For example 3,725,000 becomes
                    // 3725 seconds, which is 1 hour, 2 minutes and 5 seconds, shown as 1:02:05.
                    // 65,400 becomes 65 seconds, shown as 1:05.
                    val totalSeconds = (durationMs / 1000).toInt()
                    val seconds = totalSeconds % 60
                    // The modulo keeps minutes below 60 once hours are split out.
                    val minutes = totalSeconds / 60 % 60
                    val hours = totalSeconds / 3600
                    // The hour field appears only from one hour up, so shorter clips use the
                    // shorter m:ss form.
                    val duration = if (hours > 0) {
                        Formatter().format("%d:%02d:%02d", hours, minutes, seconds).toString()
                    } else {
                        Formatter().format("%d:%02d", minutes, seconds).toString()
                    }
                    Text(
                        text = duration,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 8.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        // The transparent circular Surface gives the remove icon its own touch target, so tapping
        // it calls onRemoveClick instead of the tile's onClick.
        if (showRemove) {
            Surface(
                onClick = { onRemoveClick(asset) },
                modifier = Modifier.align(Alignment.BottomStart).size(28.dp, 32.dp),
                shape = CircleShape,
                color = Color.Transparent,
            ) {
                AssetRemoveIcon()
            }
        }
        if (isLoading) {
            // Created only while loading, so the infinite animation leaves the composition once
            // loading ends.
            val transition = rememberInfiniteTransition(label = "loading")
            // Turns 0 to 360 degrees once per second with linear easing, which gives an even,
            // endless spin.
            val rotation by transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000, delayMillis = 0, easing = LinearEasing)),
                label = "loading",
            )
            Icon(
                painter = painterResource(R.drawable.ic_spinner),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(30.dp).rotate(rotation),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
public fun CameraItem(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Square tile shaped like the asset tiles, so it can sit in the same grid as the camera entry.
    Column(
        modifier = modifier
            .aspectRatio(1f)
            .background(AppColors.cameraBackground, RectangleShape)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(R.drawable.asset_picker_camera_item), contentDescription = null)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.common_camera),
            color = AppColors.cameraLabel,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Blocking message dialog: back press and outside taps are ignored and onDismissRequest does
 * nothing, so it disappears only when the caller stops composing it.
 */
@Composable
public fun MessageContent(message: String) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        MessageDialogBody(message)
    }
}

/**
 * Builds a primitive from a possibly null number: null maps to JsonNull, and any other value
 * becomes an unquoted literal.
 */
public fun JsonPrimitive(number: Number?): JsonPrimitive =
    if (number == null) JsonNull else JsonLiteral(number, isString = false)

/**
 * String version of the factory above: null maps to JsonNull, and any other value becomes a
 * literal marked as a string, which is written quoted.
 */
public fun JsonPrimitive(string: String?): JsonPrimitive =
    if (string == null) JsonNull else JsonLiteral(string, isString = true)

@Composable
public fun TitleWithCheck(title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.tik_done), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = title, color = Color.Black, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
public fun TemplateOption(
    template: PassportTemplate?,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected cards get an accent border, and others get a nearly invisible one of the same
    // width, so the layout does not shift when selection changes.
    val borderColor = if (selected) Color(0xFF007AFF) else Color.Black.copy(alpha = 0.04f)
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, borderColor),
    ) {
        // The card body is rendered through PassportLambdas, with the current composer passed in
        // directly instead of through a normal composable call.
        PassportLambdas(template, selected, 3).render(currentComposer, 0)
    }
}

@Composable
public fun PlanOptions(
    template: PassportTemplate?,
    selectedOption: PassportTier,
    billingPlan: BillingPlan?,
    onSelectedOptionChanged: (PassportTier) -> Unit,
    modifier: Modifier = Modifier,
    demo: List<*>,
) {
    // The PRO card appears only when a billing plan is available, while the FREE option is always
    // shown. Each card reports its tier through onSelectedOptionChanged.
    Column(modifier = modifier.fillMaxSize()) {
        if (billingPlan != null) {
            PlanCard(
                template = template,
                billingPlan = billingPlan,
                isSelected = selectedOption == PassportTier.PRO,
                onClick = { onSelectedOptionChanged(PassportTier.PRO) },
                modifier = Modifier.padding(horizontal = 16.dp),
                demo = demo,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        TemplateOption(
            template = template,
            selected = selectedOption == PassportTier.FREE,
            onClick = { onSelectedOptionChanged(PassportTier.FREE) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
public fun PlanCard(
    template: PassportTemplate?,
    billingPlan: BillingPlan,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    demo: List<*>,
) {
    // Same border rule as TemplateOption, so both cards look alike when they switch between
    // selected and unselected.
    val borderColor = if (isSelected) Color(0xFF007AFF) else Color.Black.copy(alpha = 0.04f)
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, borderColor),
    ) {
        // Renders the plan contents for billingPlan through PassportLambdas, in the same way as
        // TemplateOption.
        PassportLambdas(billingPlan, isSelected, 5).render(currentComposer, 0)
    }
}

@Composable
public fun UpgradeDialog(
    type: FeatureType,
    onTryNowClick: (FeatureType) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    // Builds an android.resource URI from the app's authority and the feature's video resource, so
    // ExoPlayer can play a bundled raw resource.
    val uri = Uri.Builder()
        .scheme("android.resource")
        .authority("ixvelio.app.remove")
        .appendEncodedPath(type.videoRes.toString())
        .build()
    // The player is kept across recompositions and built again only when the context changes.
    val player = remember(context) {
        ExoPlayer.Builder(context).build().apply {
            loadUriInto(uri)
            prepare()
            // REPEAT_MODE_ONE loops the single preview video for as long as the dialog is shown.
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        UpgradeDialogContent(type, onTryNowClick, player, onDismissRequest)
    }
}

/**
 * Rejects kinds that cannot be the concrete class behind a class-discriminator object: enums,
 * primitives and nested polymorphic kinds throw IllegalStateException. Classes, objects, lists and
 * maps pass without any action.
 */
public fun checkPolymorphicKind(kind: SerialKind) {
    when (kind) {
        is SerialKind.ENUM -> throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is PrimitiveKind -> throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is PolymorphicKind -> throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
        else -> {}
    }
}

public fun findDiscriminator(descriptor: SerialDescriptor, json: Json): String {
    for (annotation in descriptor.annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}

/**
 * Returns a copy in which each non-null argument replaces the matching field and null keeps the
 * current value, so a field can never be cleared to null here. Text items ignore the auto-light
 * arguments, and background items also ignore adjusts.
 */
public fun EditorMenuItem.copyWithOverrides(
    isLocked: Boolean?,
    isShow: Boolean?,
    shadow: LayerShadow?,
    outline: LayerOutline?,
    transformInfo: LayerTransformInfo?,
    adjusts: List<LayerAdjust>?,
    autoLightOn: Boolean?,
    autoLightUri: Uri?,
): EditorMenuItem {
    return when (val item = this) {
        is EditorMenuImageItem -> item.copy(
            isLocked = isLocked ?: item.isLocked,
            isShow = isShow ?: item.isShow,
            shadow = shadow ?: item.shadow,
            outline = outline ?: item.outline,
            transformInfo = transformInfo ?: item.transformInfo,
            adjusts = adjusts ?: item.adjusts,
            isAutoLightOn = autoLightOn ?: item.isAutoLightOn,
            autoLightUri = autoLightUri ?: item.autoLightUri
        )

        is EditorMenuTextItem -> item.copy(
            isLocked = isLocked ?: item.isLocked,
            isShow = isShow ?: item.isShow,
            shadow = shadow ?: item.shadow,
            outline = outline ?: item.outline,
            transformInfo = transformInfo ?: item.transformInfo,
            adjusts = adjusts ?: item.adjusts
        )

        is EditorMenuBackgroundItem -> item.copy(
            isLocked = isLocked ?: item.isLocked,
            isShow = isShow ?: item.isShow,
            shadow = shadow ?: item.shadow,
            outline = outline ?: item.outline,
            transformInfo = transformInfo ?: item.transformInfo
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shortcut for the common layer flags: adjusts and auto-light are passed as null, so those fields
 * always keep their current values.
 */
public fun EditorMenuItem.copyWithOptional(
    isLocked: Boolean? = null,
    isShow: Boolean? = null,
    shadow: LayerShadow? = null,
    outline: LayerOutline? = null,
    transformInfo: LayerTransformInfo? = null
): EditorMenuItem {
    return copyWithOverrides(
        isLocked = isLocked,
        isShow = isShow,
        shadow = shadow,
        outline = outline,
        transformInfo = transformInfo,
        adjusts = null,
        autoLightOn = null,
        autoLightUri = null
    )
}

/**
 * Decodes a polymorphic value written as an object with a type key. Non-polymorphic deserializers,
 * and configurations using array polymorphism, are handed straight to the deserializer.
 */
public fun JsonDecoder.decodePolymorphic(
    deserializer: DeserializationStrategy<*>,
): Any? {
    if (deserializer !is AbstractPolymorphicSerializer<*> || json.configuration.useArrayPolymorphism) {
        return deserializer.deserialize(this)
    }
    val discriminator = findDiscriminator(deserializer.descriptor, json)
    // The whole value is read as a tree first, because the type key may come after other
    // properties and must be found before the concrete class can be chosen.
    val jsonElement = decodeJsonElement()
    val descriptor = deserializer.descriptor
    val jsonObject: JsonObject = jsonElement as? JsonObject
        ?: throw JsonDecodingException(-1, "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${jsonElement::class}")

    // A missing key gives a null type. A discriminator whose value is an object or array makes
    // asJsonPrimitive throw IllegalArgumentException.
    val typeValue = jsonObject[discriminator]?.asJsonPrimitive()?.content
    // The lookup may give a default serializer for an unknown or null type. If it gives none,
    // decoding fails with the type value and the whole object in the message.
    val actual = deserializer.findPolymorphicSerializerOrNull(this, typeValue)
        ?: throw JsonDecodingException(
            -1,
            "Polymorphic serializer was not found for " + (if (typeValue == null) "missing class discriminator ('null')" else "class discriminator '$typeValue'"),
            jsonObject.toString()
        )

    // The tree decoder gets the discriminator name and the concrete descriptor, so the rest of the
    // object is read against the chosen class. The recursive call then takes the direct
    // deserialize branch when the chosen serializer is not itself polymorphic.
    val jsonDecoder = JsonTreeDecoder(json, jsonObject, discriminator, actual.descriptor)
    return jsonDecoder.decodePolymorphic(actual)
}

/**
 * A nullable serializer writes null on its own. Otherwise the encoder writes an explicit null, or
 * a not-null mark followed by the value, and the mark must come first.
 */
public fun encodeNullable(
    encoder: Encoder,
    serializer: SerializationStrategy<Any?>,
    value: Any?,
) {
    if (serializer.descriptor.isNullable) {
        encoder.encodeSerializableValue(serializer, value)
    } else {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }
    }
}

public fun isSameInt(first: Int, second: Int): Boolean = first == second

/**
 * The Nothing return type lets callers use this after an elvis operator, as asJsonPrimitive does.
 */
public fun throwIllegalElement(type: String, element: JsonElement): Nothing {
    throw IllegalArgumentException("Element ${element::class} is not a $type")
}

/**
 * Turns a concept's effects into adjustments, keeping only effects whose name matches a preset
 * filter id and that have an amount. A concept with no effects list gives an empty list.
 */
public fun getAdjustsFromConcept(concept: Concept): List<LayerAdjust> {
    val effectNames = defaultFilterItems().map { it.id }
    return concept.effects
        ?.filter { it.name in effectNames && it.attributes?.amount != null }
        ?.map { effect ->
            LayerAdjust(
                id = effect.name ?: "",
                value = effect.attributes?.amount ?: 0f
            )
        } ?: emptyList()
}

/**
 * Matching ignores case, so TRUE and False are accepted, while anything else such as 1 or yes
 * gives null. The check reads content, so a quoted string "true" also counts.
 */
public fun JsonPrimitive.toBooleanOrNull(): Boolean? {
    return when {
        content.equals("true", ignoreCase = true) -> true
        content.equals("false", ignoreCase = true) -> false
        else -> null
    }
}

public fun JsonElement.asJsonPrimitive(): JsonPrimitive {
    // Casts to a primitive, or throws IllegalArgumentException that names the element's actual
    // class.
    return this as? JsonPrimitive ?: throwIllegalElement("JsonPrimitive", this)
}

/**
 * Uses the first effect named outline. A missing effect or missing attributes gives
 * LayerOutline.None. Size is truncated to an integer, and missing size or blur become 0.
 */
public fun getOutlineEffect(concept: Concept): LayerOutline {
    return concept.effects
        ?.firstOrNull { it.name == "outline" }
        ?.attributes
        ?.let { attributes ->
            LayerOutline(
                id = System.currentTimeMillis().toString(),
                size = attributes.size?.toInt() ?: 0,
                blur = attributes.blur ?: 0,
                color = ActionsHelper.parseColorSafe(attributes.color)
            )
        } ?: LayerOutline.None
}

/**
 * Uses the first effect named shadow, or LayerShadow.None when it or its attributes are missing.
 */
public fun getShadowEffect(concept: Concept): LayerShadow {
    return concept.effects
        ?.firstOrNull { it.name == "shadow" }
        ?.attributes
        ?.let { attributes ->
            LayerShadow(
                id = System.currentTimeMillis().toString(),
                intensity = ((attributes.opacity ?: 1f) * 100).toInt(),
                blur = attributes.blur ?: 20,
                color = ActionsHelper.parseColorSafe(attributes.color),
                distance = min(100f, attributes.distance ?: 0f),
                direction = attributes.direction ?: 0f
            )
        } ?: LayerShadow.None
}

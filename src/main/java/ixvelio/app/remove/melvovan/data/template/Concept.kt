/*
 * Holds one template element as Gson reads it from the JSON keys in its annotations, and carries
 * it between Android components as a hand-written Parcelable. The private Parcel constructor and
 * writeToParcel must handle the fields in the same order. Before each nullable object, Boolean or
 * list comes an int flag, where 0 means null. The effects list feeds the color and flip queries.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Concept(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("text")
    val text: Text? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("isLocked")
    val isLocked: Boolean? = null,
    @SerializedName("position")
    val position: Position,
    @SerializedName("wasReplaced")
    val wasReplaced: Boolean? = null,
    @SerializedName("is_replaceable")
    val isReplaceable: Boolean? = null,
    @SerializedName("effects")
    val effects: List<Effect>? = null,
    @SerializedName("is_show")
    val isShow: Boolean? = null,
    @SerializedName("is_auto_light_on")
    val isAutoLightOn: Boolean? = null,
    @SerializedName("auto_light_image_path")
    val autoLightImage: String? = null,

    ) : Parcelable {
    /**
     * Takes the color attribute of the first effect named "color". It is null when effects is
     * null, when no effect has that name, or when that effect has no attributes or color.
     */
    fun getColor(): String? = effects?.firstOrNull { it.name == "color" }?.attributes?.color

    /**
     * Example: label "Graphic_1" with no effects gives true, and a null label with no color gives
     * false. An empty color string does not count.
     */
    fun isGraphic(): Boolean =
        getColor().isNullOrEmpty().not() || label?.contains("graphic", ignoreCase = true) == true

    /**
     * True only if some effect has this exact name. A null effects list gives false.
     */
    fun isFlipHorizontal(): Boolean = effects?.any { it.name == "flip_horizontal" } == true

    fun isFlipVertical(): Boolean = effects?.any { it.name == "flip_vertical" } == true

    /**
     * Parcel reads are positional, so each read here must match the write at the same step in
     * writeToParcel. Moving one field shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        text = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
        label = parcel.readString(),
        isLocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        position = parcelableCreator<Position>().createFromParcel(parcel),
        wasReplaced = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isReplaceable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        effects = if (parcel.readInt() == 0) null else mutableListOf<Effect>().apply {
            // The element count comes before the items, so the loop knows how many Effect records
            // to read.
            repeat(parcel.readInt()) {
                add(Effect.CREATOR.createFromParcel(parcel))
            }
        },
        isShow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isAutoLightOn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        autoLightImage = parcel.readString(),
    )

    override fun describeContents(): Int = 0

    /**
     * A nullable Boolean takes two ints, the flag and then the value. For example, isLocked =
     * false writes 1, 0, and null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        if (isLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLocked) 1 else 0)
        }
        // Position is non-null, so it is written with no flag, which matches the unconditional
        // read in the constructor.
        position.writeToParcel(parcel, flags)
        if (wasReplaced == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (wasReplaced) 1 else 0)
        }
        if (isReplaceable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReplaceable) 1 else 0)
        }
        if (effects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            effects.size.let { parcel.writeInt(it) }
            effects.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShow) 1 else 0)
        }
        if (isAutoLightOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAutoLightOn) 1 else 0)
        }
        parcel.writeString(autoLightImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Concept> = object : Parcelable.Creator<Concept> {
            override fun createFromParcel(parcel: Parcel): Concept = Concept(parcel)

            override fun newArray(size: Int): Array<Concept?> = arrayOfNulls(size)
        }

        const val IS_FROM_LOCAL = "from_local"
    }
}

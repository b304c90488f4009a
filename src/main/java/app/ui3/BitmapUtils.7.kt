package app.ui3

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.account.SlotContent
import app.common.IndexedLambda
import app.enhance.video.EnhanceVideoTaskLauncher
import app.enhance.video.TaskItemComposable
import app.home.ServiceClickAction
import app.home.ServiceDialogRecompose
import app.login.SignInContent
import app.login.TopBarContent
import app.model.SnapService
import app.passport.ui.RenderContent
import app.remove.video.ActionLambda
import app.service.ServiceItem
import app.ui.Colors
import app.ui.ComposeWrapper
import ui.premium.IconOrTextContent
import ui.premium.PremiumPlanContent
import app.ui.theme.ThemeColors
import b0.o1_2
import b0.r1_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import app.constants.QzsvBRKBXBCAR
import app.editor.a5_2
import app.editor.h5_2
import app.editor.i5_2
import app.editor.r3_2
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import to.g0_2
import app.state2.a3_2
import app.state2.k1_2
import xp.f0_2

object BitmapUtils {

    @JvmField
    val sharedLambda = IndexedLambda(19)

    /**
     * Opens a file sink using JVM file API.
     */
    @JvmStatic
    fun openFileSink(file: File): xp.b_2 =
        createStreamWriter(file.outputStream())

    /**
     * Opens a file source using JVM file API.
     */
    @JvmStatic
    fun openFileSource(file: File): xp.c_2 =
        xp.c_2(FileInputStream(file), xp.i0_2.d)

    /**
     * Opens an [InputStream] as a [xp.c_2].
     */
    @JvmStatic
    fun asSource(stream: InputStream): xp.c_2 {
        // Each call gets a new xp.i0_2; openFileSource instead passes the shared xp.i0_2.d.
        return xp.c_2(stream, xp.i0_2())
    }

    /**
     * Opens a JVM socket as a [xp.c_2].
     */
    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): xp.c_2 {
        // The same f0_2 instance goes to the inner source and to the outer wrapper, so both hold
        // one object built from this socket.
        val timeout = f0_2(socket)
        // Throws IOException if the socket is closed or not connected, before any source is built.
        val inputStream = socket.getInputStream()
        val source = xp.c_2(inputStream, timeout)
        return xp.c_2(timeout, source)
    }

    /** Removes a leading "--" or a single leading prefix character. */
    @JvmStatic
    fun stripPrefix(arg: String?): String? {
        // Null passes through unchanged, so callers can chain this on optional values.
        if (arg == null) {
            return null
        }
        // "--" is tested first and wins: "--name" becomes "name". Only if that fails is a single
        // leading QzsvBRKBXBCAR.gqendCNz removed.
        if (arg.startsWith("--")) {
            return arg.substring(2, arg.length)
        }
        return if (arg.startsWith(QzsvBRKBXBCAR.gqendCNz)) arg.substring(1, arg.length) else arg
    }

    @JvmStatic
    fun TitledButton(
        title: String,
        iconRes: Int,
        onClick: () -> Unit,
        modifier: h1.q_2?,
        composer: v0.o_2,
        changed: Int,
        flags: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(1888657478)
        var num3: Int
        // flags bit 0 marks title: its slot gets 6 and no comparison is made. Otherwise a slot
        // already filled by the caller (changed and 6) is kept. Failing both, it is 4 when
        // composerImpl.changed(title) returns true and 2 when it returns false. Later parameters use the
        // same pattern three bits higher each.
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changed(iconRes)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        val num4: Int = flags and 8
        var modifier2 = modifier
        // flags bit 3 means modifier was not supplied; modifier2 is then replaced by h1.n_2.b
        // below.
        if (num4 != 0) {
            num3 = num3 or 0xc00
        } else if ((changed and 0xc00) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the low flag of each slot (2, 16, 128, 1024), and 1170 is 0x492.
        // The test passes only when every slot holds 2 or 6. If composerImpl.changed(title) returned
        // true, slot 0 is 4, bit 1 is clear, and the else branch runs.
        if ((num3 and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            val buttonShape = h0.h_2.a(12)
            val wHITE: Long = ThemeColors.WHITE
            val configuredNodes = d1.c_2.b(composerImpl, 783957521, IconOrTextContent(iconRes, title))
            // Shifting by 6 moves onClick's slot into bits 0-2 (mask 0xe) and modifier's into bits
            // 3-5 (mask 0x70). This matches their first and second places in the r3_2.b call.
            val shifted = num3 shr 6
            r3_2.b(
                onClick, modifier2, false, buttonShape, wHITE, 0L, 0f, null,
                null, configuredNodes, composerImpl, shifted and 0xe or (shifted and 0x70), 996
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // Captures the arguments, with modifier2 after defaulting, along with the original
            // changed and flags.
            endRestartGroup.d = SignInContent(
                iconRes,
                changed,
                flags,
                modifier2,
                title,
                onClick
            )
        }
    }

    @JvmStatic
    fun BackButton(
        changed: Int,
        flags: Int,
        composer: v0.o_2,
        modifier: h1.q_2?,
        onBackClick: () -> Unit
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(670915704)
        var num: Int
        // Same slot scheme as TitledButton with two parameters: onBackClick in bits 0-2, modifier
        // in bits 3-5.
        if ((flags and 1) != 0) {
            num = changed or 6
        } else if ((changed and 6) == 0) {
            num = (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed
        } else {
            num = changed
        }
        val num4: Int = flags and 2
        var modifier2 = modifier
        if (num4 != 0) {
            num = num or 0x30
        } else if ((changed and 0x30) == 0) {
            num = num or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        // 0x13 checks bit 0 and the low flags 2 and 16; 18 is 0x12, so both slots must hold 2 or
        // 6.
        if ((num and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            // num and 0x70 keeps modifier's slot in second position, matching modifier2's place in
            // this call.
            s0.v_2.a(
                TopBarContent.title,
                modifier2,
                d1.c_2.b(composerImpl, -284457761, SlotContent(3, onBackClick)),
                null,
                0.0f,
                null,
                null,
                composerImpl,
                num and 0x70 or 0x186,
                248
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = ComposeWrapper(
                onBackClick,
                modifier2,
                changed,
                flags,
                3
            )
        }
    }

    @JvmStatic
    fun ActionLabel(
        changed: Int,
        flags: Int,
        composer: v0.o_2,
        modifier: h1.q_2?,
        text: String?,
        onClick: (() -> Unit)?
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(-526868678)
        var num3: Int
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        }
        val num4: Int = flags and 4
        var modifier2 = modifier
        if (num4 != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        // Three slots here: text, onClick, modifier. 0x93 against 146 (0x92) is the same test
        // narrowed to those three.
        if ((num3 and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            val buttonShape = h0.h_2.a(12)
            val content = d1.c_2.b(composerImpl, 1691101583, PremiumPlanContent(text, 1))
            // Shifting by 3 puts onClick's slot first and modifier's second, the order r3_2.b
            // takes them.
            val shifted = num3 shr 3
            r3_2.b(
                onClick,
                modifier2,
                false,
                buttonShape,
                0L,
                0L,
                0f,
                null,
                null,
                content,
                composerImpl,
                shifted and 0xe or (shifted and 0x70),
                1012
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = ActionLambda(
                changed, flags, 1, modifier2, text, onClick
            )
        }
    }

    @JvmStatic
    fun EnhanceVideoCard(
        task: EnhanceVideoTask?,
        changed: Int,
        composer: v0.o_2,
        flags: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(1305550835)
        // In this function flags carries the per-slot bits and changed is a plain value, compared
        // with composerImpl.e and passed to g0_2.w. There is no default mask.
        val num: Int = if ((flags and 6) == 0) {
            (if (composerImpl.changed(task)) 4 else 2) or flags
        } else {
            flags
        }
        val num2: Int = if ((flags and 0x30) == 0) {
            num or (if (composerImpl.changed(changed)) 32 else 16)
        } else {
            num
        }
        if ((num2 and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            var rememberedValue: Any? = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            // duration is built from changed only when the slot holds the empty sentinel. A later
            // change of changed does not rebuild it.
            if (rememberedValue === empty) {
                rememberedValue = g0_2.w(changed)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val duration = rememberedValue as k1_2
            composerImpl.startReplaceGroup(1702431811)
            // The launcher is rebuilt when duration or task differ from the last pass, or on the
            // first pass.
            val invalid = composerImpl.changed(duration) or composerImpl.changed(task)
            var effect: Any? = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = EnhanceVideoTaskLauncher(task, duration, null)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val block = effect as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            v0.u_2.d(Unit, block, composerImpl)
            val durationState = duration as a3_2
            // h() is split by 60. For example, 135 gives "2h15m", 60 gives "1h", 45 gives "45m",
            // and 0 leaves rep empty.
            val hours: Int = durationState.h() / 60
            val minutes: Int = durationState.h() % 60
            var rep: String = ""
            if (hours > 0) {
                rep = rep + hours + "h"
            }
            if (minutes > 0) {
                rep = "" + rep + minutes + "m"
            }
            composerImpl.startReplaceGroup(-2095462951)
            val builder = n2.c_2()
            val string: String = com.bumptech.glide.c_2.K(
                R.string.video_enhancer_home_card_subtitle_finished,
                arrayOf<Any>(rep),
                composerImpl
            )
            // The highlight starts at the first occurrence of rep in the formatted string. With an
            // empty rep, indexOf returns 0 and the styled range is empty.
            val start: Int = string.indexOf(rep)
            builder.b(string)
            builder.a(
                n2.b0_2(
                    Colors.accent,
                    0L,
                    s2.d0_2.d,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    65530
                ),
                start,
                rep.length + start
            )
            val annotated = builder.f()
            composerImpl.endReplaceGroup()
            a5_2.c(
                annotated,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                (composerImpl.consume(i5_2.a) as h5_2).l,
                composerImpl,
                0,
                0,
                131070
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = TaskItemComposable(
                changed, flags, 1, task
            )
        }
    }

    @JvmStatic
    fun ToggleRow(
        title: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: h1.q_2?,
        composer: v0.o_2,
        changed: Int,
        flags: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(555732367)
        var num3: Int
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changed(checked)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onCheckedChange)) 256 else 128)
        }
        val num4: Int = flags and 8
        var modifier2 = modifier
        if (num4 != 0) {
            num3 = num3 or 0xc00
        } else if ((changed and 0xc00) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((num3 and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            r3_2.a(
                modifier2,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                d1.c_2.b(composerImpl, 1566743082, RenderContent(title, checked, onCheckedChange)),
                composerImpl,
                num3 shr 9 and 0xe or 0xc00000,
                126
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // The trailing 5 is passed along with the captured arguments, as ActionLambda and
            // TaskItemComposable receive their own small integers.
            endRestartGroup.d = b0.u_2(
                title, checked, onCheckedChange, modifier2, changed, flags, 5
            )
        }
    }

    @JvmStatic
    fun getStringResource(composer: v0.o_2, text: String?): String {
        val composerImpl = composer as v0.s_2
        composerImpl.startReplaceGroup(-827099473)
        // Resources come from the Context read here, so lookups follow that Context's package
        // name.
        val current: Context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val changed: Boolean = composerImpl.changed(text)
        var rememberedValue: Any? = composerImpl.rememberedValue()
        // The identifier lookup by name is repeated only when text differs from the last pass or
        // nothing is stored yet.
        if (changed || rememberedValue === v0.n_2.a) {
            rememberedValue = current.resources.getIdentifier(text, "string", current.packageName)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val identifier: Int = (rememberedValue as Number).toInt()
        var result: String
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // NotFoundException. Either way the result is an empty string, never an exception.
        try {
            result = current.resources.getString(identifier)
        } catch (ignored: Resources.NotFoundException) {
            result = ""
        }
        composerImpl.endReplaceGroup()
        return result
    }

    @JvmStatic
    fun ServiceDialog(
        service: SnapService,
        changed: Int,
        onServiceClick: (Int) -> Unit,
        onDismissRequest: () -> Unit,
        modifier: h1.q_2?,
        composer: v0.o_2,
        changedFlags: Int,
        flags: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(-2026097657)
        var num: Int
        // Five slots: service, changed, onServiceClick, onDismissRequest, modifier. Bit 4 (0x10)
        // of flags defaults modifier.
        if ((flags and 1) != 0) {
            num = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            num = (if (composerImpl.changed(service)) 4 else 2) or changedFlags
        } else {
            num = changedFlags
        }
        if ((flags and 2) != 0) {
            num = num or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            num = num or (if (composerImpl.changed(changed)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num = num or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            num = num or (if (composerImpl.changedInstance(onServiceClick)) 256 else 128)
        }
        if ((flags and 8) != 0) {
            num = num or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            num = num or (if (composerImpl.changedInstance(onDismissRequest)) 2048 else 1024)
        }
        val num2: Int = flags and 0x10
        var modifier2 = modifier
        if (num2 != 0) {
            num = num or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            num = num or (if (composerImpl.changed(modifier)) 16384 else 8192)
        }
        // 0x2493 against 9362 (0x2492) extends the same test to the fifth slot (8192).
        if ((num and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseModifier = h1.n_2.b
            if (num2 != 0) {
                modifier2 = baseModifier
            }
            val fill: FillElement = androidx.compose.foundation.layout.d_2.a
            // modifier must be non-null unless flags bit 0x10 is set. The !! throws otherwise.
            val columnModifier = modifier2!!.n(fill)
            val centerHorizontally = h1.b_2.n
            val columnPolicy = b0.v_2.a(b0.j_2.c, centerHorizontally, composerImpl, 48)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = g0_2.v(composerImpl, columnModifier)
            val nodeConstructor = f2.k_2.b
            // Checked once and reused for all four nodes below; each throws NullPointerException
            // if composerImpl.applier is not a v0.f_2.
            val validApplier = composerImpl.applier is v0.f_2
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            // Every node sets measure policy, locals, key hash and modifier in this order; the
            // header, row and box blocks repeat it.
            val setMeasurePolicy = f2.k_2.f
            g0_2.y(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = f2.k_2.e
            g0_2.y(composerImpl, columnLocals, setLocals)
            val setKeyHash = f2.k_2.g
            // The key hash is written when composerImpl.inserting is set or the stored value differs from
            // columnHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                md.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = f2.k_2.d
            g0_2.y(composerImpl, columnMaterialized, setModifier)

            // Header row: arrow image and description
            val headerModifier = androidx.compose.foundation.layout.d_2.c(fill, 88f)
            val startArrangement = b0.j_2.a
            val topAlignment = h1.b_2.j
            val headerPolicy = o1_2.a(startArrangement, topAlignment, composerImpl, 0)
            val headerHash = composerImpl.compoundKeyHash
            val headerLocals = composerImpl.currentCompositionLocalMap
            val headerMaterialized = g0_2.v(composerImpl, headerModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, headerPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                md.a_2.v(headerHash, composerImpl, headerHash, setKeyHash)
            }
            g0_2.y(composerImpl, headerMaterialized, setModifier)
            androidx.compose.foundation.a_2.c(
                ei.m_2.N0(R.drawable.ob_arrow_item_1, composerImpl, 6),
                null,
                androidx.compose.foundation.layout.a_2.v(baseModifier, 64f, 25f, 0.0f, 0.0f, 12),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                432,
                120
            )
            // Only service's slot is forwarded to ServiceItem, which takes service first.
            val serviceDirty = num and 0xe
            val description = getOnboardingDescription(service, composerImpl)
            val textStyle = (composerImpl.consume(i5_2.a) as h5_2).h
            val fontWeight = s2.d0_2.j
            val white = o1.v_2.d
            val spacing = 12f
            a5_2.b(
                description, androidx.compose.foundation.layout.a_2.v(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), white,
                0L, null, fontWeight, null, 0L, null, y2.i_2(3),
                0L, 0, false, 0, 0, null, textStyle, composerImpl, 197040, 0,
                64984
            )
            composerImpl.endNode()

            // Service row
            val rowPolicy = o1_2.a(startArrangement, topAlignment, composerImpl, 0)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = g0_2.v(composerImpl, baseModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, rowPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                md.a_2.v(rowHash, composerImpl, rowHash, setKeyHash)
            }
            g0_2.y(composerImpl, rowMaterialized, setModifier)
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, spacing), composerImpl)
            val boxModifier = r1_2.a(fill).dashedBorder(1f, white, 24f)
            val boxPolicy = b0.o_2.e(h1.b_2.a, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = g0_2.v(composerImpl, boxModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, boxPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                md.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
            }
            g0_2.y(composerImpl, boxMaterialized, setModifier)
            // changed picks the layout: 2 marks the item selected, and values above 2 add a second
            // gap and filler below.
            val selected = changed == 2
            composerImpl.startReplaceGroup(-980066414)
            // The click handler is rebuilt when either callback changes, so it never holds a stale
            // onServiceClick or onDismissRequest.
            val invalid = composerImpl.changedInstance(onServiceClick) or composerImpl.changedInstance(onDismissRequest)
            var rememberedValue: Any? = composerImpl.rememberedValue()
            if (invalid || rememberedValue === v0.n_2.a) {
                rememberedValue = ServiceClickAction(onServiceClick, onDismissRequest, 0)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = rememberedValue as (Int) -> Unit
            composerImpl.endReplaceGroup()
            val shadowColor = androidx.compose.ui.graphics.a_2.d(2164260863L)
            ServiceItem(
                service, selected, onItemClick,
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.ui.draw.a_2.i(
                        baseModifier, 30f, null,
                        androidx.compose.ui.graphics.a_2.d(2164260863L), shadowColor, 6
                    ), 4f
                ).n(fill),
                composerImpl, serviceDirty, 0
            )
            composerImpl.endNode()
            val gap = 8f
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, gap), composerImpl)
            androidx.compose.foundation.layout.a_2.e(r1_2.a(fill), composerImpl)
            composerImpl.startReplaceGroup(-925513183)
            if (changed > 2) {
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, gap), composerImpl)
                androidx.compose.foundation.layout.a_2.e(r1_2.a(fill), composerImpl)
            }
            composerImpl.endReplaceGroup()
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, spacing), composerImpl)
            composerImpl.endNode()
            // A fixed 212f-high spacer closes the column after the last row.
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(baseModifier, 212f), composerImpl)
            composerImpl.endNode()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = ServiceDialogRecompose(
                service, changed, onServiceClick, onDismissRequest, modifier2, changedFlags, flags, 0
            )
        }
    }
}

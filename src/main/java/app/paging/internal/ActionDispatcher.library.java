// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ActionDispatcher.java; see README.
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.KeyEvent;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import animation.DecayConfig;
import animation.FloatSpec;
import animation.MotionState;
import animation.MotionStates;
import animation.SpecProvider;
import animation.SpringConfig;
import animation.TargetConfig;
import animation.ThresholdSource;
import auth.AuthException;
import bytes.ByteScratch;
import codec.CodecList;
import compat.InsetsBuilder;
import continuations.PendingContinuation;
import contracts.Contract;
import coordinator.ChildLayoutParams;
import coroutines.SuspendState;
import edges.EdgeInsets;
import encoded.EncodedBytes;
import extractor.PeekableInput;
import fling.FlingHandler;
import format.StringBuilders;
import functions.BooleanCallback;
import insets.InsetsBuilderImpl;
import insets.InsetsData;
import insets.InsetsImpl;
import insets.InsetsListener;
import intranges.IndexRange;
import intranges.IndexRangeIterator;
import iterators.CollectionSizes;
import iterators.IndexIterator;
import keyinput.KeyCodes;
import keyinput.KeyEventHolder;
import loading.LoadOptions;
import rangeutil.RangeUtils;
import resource.ResourceHandle;
import scroll.ScrollTarget;
import settings.Settings;
import settings.SettingsMode;
import sheets.AppBottomSheetDialog;
import sheets.InsetsCallback;
import snapping.FlingCallback;
import snapping.FlingContinuation;
import snapping.FlingResult;
import snapping.SnapFling;
import streams.StreamAccessException;
import streams.StreamException;
import streams.StreamFormatException;
import streams.StreamOpenException;
import streams.StreamReadException;
import streams.StreamStateException;
import text.Strings;
import textinput.KeyCommandMapper;
import textinput.ShortcutKeys;
import textinput.TextCommand;
import tokens.TokenRefresher;
import transcode.Transcoder;
import updates.GroupUpdate;
import updates.PairUpdate;
import updates.UpdateGroup;
import updates.UpdatePair;
import viewcommands.ViewCommand;
import widgets.InsetsAwareView;
    /**
     * Returns an instance with kind 10; buildOptions on such an instance passes 10 as the first
     * Settings argument, provided payload then holds a SettingsMode.
     */
    public static ActionDispatcher createDefault() {
        return new ActionDispatcher(10);
    }

    /**
     * Kind 0 wraps the update with op 1 for the UpdateGroup payload, and any other kind does the
     * same for the UpdatePair payload. Unlike onChanged, count goes ahead of position, so a call
     * with position 4 and count 2 builds GroupUpdate(group, 2, 4, 1).
     */
    @Override
    public final void a(int position, int count) {
        switch (this.kind) {
            case 0: {
                runOnLockedGroup(new GroupUpdate((UpdateGroup) this.payload, count, position, 1));
                break;
            }
            default: {
                runOnLockedPair(new PairUpdate((UpdatePair) this.payload, count, position, 1));
                break;
            }
        }
    }

    /**
     * Same routing as a, with op 3 and the same count-before-position order: position 4 and count
     * 2 build an update with arguments 2, 4, 3.
     */
    @Override
    public final void b(int position, int count) {
        switch (this.kind) {
            case 0: {
                runOnLockedGroup(new GroupUpdate((UpdateGroup) this.payload, count, position, 3));
                break;
            }
            default: {
                runOnLockedPair(new PairUpdate((UpdatePair) this.payload, count, position, 3));
                break;
            }
        }
    }

    /**
     * Op 0 with position ahead of count; payload2 is not forwarded, so only the changed range
     * reaches the update.
     */
    @Override
    public final void onChanged(int position, int count, Object payload2) {
        switch (this.kind) {
            case 0: {
                runOnLockedGroup(new GroupUpdate((UpdateGroup) this.payload, position, count, 0));
                break;
            }
            default: {
                runOnLockedPair(new PairUpdate((UpdatePair) this.payload, position, count, 0));
                break;
            }
        }
    }

    /**
     * mimeType is ignored; the answer comes only from the given capabilities for feature.
     */
    @Override
    public final boolean checkFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    /**
     * Like checkFeatureSupported, but asks whether the capabilities mark feature as required.
     */
    @Override
    public final boolean checkFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    /**
     * Op 2 with from and to in call order, so f(1, 5) builds an update with arguments 1, 5, 2.
     */
    @Override
    public final void f(int from, int to) {
        switch (this.kind) {
            case 0: {
                runOnLockedGroup(new GroupUpdate((UpdateGroup) this.payload, from, to, 2));
                break;
            }
            default: {
                runOnLockedPair(new PairUpdate((UpdatePair) this.payload, from, to, 2));
                break;
            }
        }
    }

    /**
     * payload supplies the compression format and kind the quality, which Bitmap.compress takes in
     * the range 0 to 100. The source handle is released only after compress has written all bytes,
     * and the result carries those encoded bytes in a new handle.
     */
    @Override
    public final ResourceHandle compressBitmap(ResourceHandle resourceHandle, LoadOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resourceHandle.get()).compress((Bitmap.CompressFormat) this.payload, this.kind, byteArrayOutputStream);
        resourceHandle.release();
        return new EncodedBytes(byteArrayOutputStream.toByteArray());
    }

    /**
     * Loads the codec list once, on first use, and caches it in payload; kind is passed as the
     * list selector.
     */
    @Override
    public final int getCodecCount() {
        // A null payload means the list was not read yet; after the first call getCodecCount and
        // getCodecInfoAt share one array, so both see the same codecs in the same order.
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.kind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // Repeats the lazy load so this method works even when called before getCodecCount; an
        // index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.kind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[index];
    }

    /**
     * Kind picks what receives the insets: 0 rewrites the top and passes them to the view, 1
     * stores them in the CoordinatorLayout payload, 2 re-registers a bottom sheet callback, and
     * any other kind copies three edges into an InsetsAwareView.
     */
    @Override
    public final InsetsData applyWindowInsets(View view, InsetsData windowInsetsCompat) {
        switch (this.kind) {
            case 0: {
                // Rebuilds the insets only when the adjusted top differs, so unchanged insets pass
                // through as the same object.
                int top = windowInsetsCompat.top();
                int adjustedTop = ((androidx.appcompat.app.g0_2) this.payload).H(windowInsetsCompat, null);
                if (top != adjustedTop) {
                    int left = windowInsetsCompat.left();
                    int right = windowInsetsCompat.right();
                    int bottom = windowInsetsCompat.bottom();
                    // The builder starts from the incoming insets and only setInsets changes them,
                    // so with left 0, top 48, right 0, bottom 24 and an adjusted top of 0 the
                    // rebuilt insets are 0, 0, 0, 24.
                    InsetsBuilder builder = new InsetsBuilder(windowInsetsCompat);
                    EdgeInsets edgeInsets = EdgeInsets.of(left, adjustedTop, right, bottom);
                    InsetsBuilderImpl builderImpl = (InsetsBuilderImpl) builder.impl;
                    builderImpl.setInsets(edgeInsets);
                    windowInsetsCompat = builder.build();
                }
                // Whether rebuilt or not, the insets go through the view's own
                // onApplyWindowInsets, and that result is returned.
                return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
            }
            case 1: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                // Skips all work when the insets are equal to those last stored, which avoids
                // repeated layout requests.
                if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
                    coordinatorLayout.n = windowInsetsCompat;
                    coordinatorLayout.o = windowInsetsCompat.top() > 0;
                    // Drawing stays on when there is a top inset to paint or a background exists.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
                    InsetsImpl insetsImpl = windowInsetsCompat.impl;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            if (ViewCompat.getFitsSystemWindows(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // The insets come back exactly as received on both paths, changed or not.
                return windowInsetsCompat;
            }
            case 2: {
                AppBottomSheetDialog appBottomSheetDialog = (AppBottomSheetDialog) this.payload;
                InsetsCallback currentCallback = appBottomSheetDialog.insetsCallback;
                if (currentCallback != null) {
                    // Removes the previous callback before adding a new one, so that only one
                    // insets callback stays registered on the behaviour.
                    appBottomSheetDialog.behavior.W.remove(currentCallback);
                }
                // The new callback is made from the dialog's container and these insets, stored in
                // the dialog and given the window through attachWindow, and only then passed to
                // the behavior's r, so r receives a callback that already has its window.
                InsetsCallback newCallback = new InsetsCallback(appBottomSheetDialog.container, windowInsetsCompat);
                appBottomSheetDialog.insetsCallback = newCallback;
                newCallback.attachWindow(appBottomSheetDialog.getWindow());
                appBottomSheetDialog.behavior.r(appBottomSheetDialog.insetsCallback);
                return windowInsetsCompat;
            }
            default: {
                InsetsAwareView insetsAwareView = (InsetsAwareView) this.payload;
                // Top is not copied; only bottom, left and right are stored before applyInsets,
                // and the insets are returned as received.
                insetsAwareView.bottomInset = windowInsetsCompat.bottom();
                insetsAwareView.leftInset = windowInsetsCompat.left();
                insetsAwareView.rightInset = windowInsetsCompat.right();
                insetsAwareView.applyInsets();
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public final TextCommand mapKeyEvent(KeyEvent keyEvent) {
        // Kind 0 maps editing and caret keys, using the BooleanCallback payload as a test on the
        // event; any other kind maps modifier combinations and hands unmatched events to the
        // KeyCommandMapper payload.
        TextCommand command;
        long keyCode;
        switch (this.kind) {
            case 0: {
                // The predicate is evaluated twice. With shift held, only the undo key maps, and
                // it maps to redo.
                if (((Boolean) ((BooleanCallback) this.payload).invoke(new KeyEventHolder(keyEvent))).booleanValue() && keyEvent.isShiftPressed()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.undoShortcutKey)) {
                        return TextCommand.REDO;
                    }
                    // Any other shifted key returns null here, without trying the unshifted
                    // shortcuts below.
                    return null;
                }
                if (((Boolean) ((BooleanCallback) this.payload).invoke(new KeyEventHolder(keyEvent))).booleanValue()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    // The insert key maps to COPY when the predicate holds, while the branch
                    // without the predicate maps Shift with insert to PASTE further down.
                    if (KeyCodes.matches(keyCode, ShortcutKeys.copyShortcutKey) || KeyCodes.matches(keyCode, ShortcutKeys.insertKey)) {
                        return TextCommand.COPY;
                    }
                    // A paste match skips this block and ends at the PASTE return below; the other
                    // shortcuts are tried in order, so a key matching both the redo and undo
                    // shortcuts gives REDO.
                    if (!KeyCodes.matches(keyCode, ShortcutKeys.pasteShortcutKey)) {
                        if (KeyCodes.matches(keyCode, ShortcutKeys.cutShortcutKey)) {
                            return TextCommand.CUT;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.selectAllShortcutKey)) {
                            return TextCommand.SELECT_ALL;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.redoShortcutKey)) {
                            return TextCommand.REDO;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.undoShortcutKey)) {
                            return TextCommand.UNDO;
                        }
                        return null;
                    }
                } else {
                    // Ctrl without the predicate returns null at once, so no caret or editing key
                    // below maps with Ctrl held in kind 0.
                    if (keyEvent.isCtrlPressed()) {
                        return null;
                    }
                    // Shift turns caret moves into the matching selections, for example the left
                    // key into SELECT_LEFT_CHAR; a shifted key outside this list, such as enter,
                    // returns null.
                    if (keyEvent.isShiftPressed()) {
                        keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        if (KeyCodes.matches(keyCode, ShortcutKeys.leftKey)) {
                            return TextCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.rightKey)) {
                            return TextCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.upKey)) {
                            return TextCommand.SELECT_UP;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.downKey)) {
                            return TextCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.pageUpKey)) {
                            return TextCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.pageDownKey)) {
                            return TextCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.homeKey)) {
                            return TextCommand.SELECT_LINE_START;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.endKey)) {
                            return TextCommand.SELECT_LINE_END;
                        }
                        if (KeyCodes.matches(keyCode, ShortcutKeys.insertKey)) {
                            return TextCommand.PASTE;
                        }
                        return null;
                    }
                    // With neither Ctrl nor Shift, keys map to plain movement, line editing,
                    // clipboard and tab commands; an unlisted key returns null, as kind 0 has no
                    // fallback mapper.
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.leftKey)) {
                        return TextCommand.LEFT_CHAR;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.rightKey)) {
                        return TextCommand.RIGHT_CHAR;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.upKey)) {
                        return TextCommand.UP;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.downKey)) {
                        return TextCommand.DOWN;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.pageUpKey)) {
                        return TextCommand.PAGE_UP;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.pageDownKey)) {
                        return TextCommand.PAGE_DOWN;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.homeKey)) {
                        return TextCommand.LINE_START;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.endKey)) {
                        return TextCommand.LINE_END;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.enterKey)) {
                        return TextCommand.NEW_LINE;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.backspaceKey)) {
                        return TextCommand.DELETE_PREV_CHAR;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.deleteKey)) {
                        return TextCommand.DELETE_NEXT_CHAR;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.pasteKey)) {
                        return TextCommand.PASTE;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.cutKey)) {
                        return TextCommand.CUT;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.copyKey)) {
                        return TextCommand.COPY;
                    }
                    if (KeyCodes.matches(keyCode, ShortcutKeys.tabKey)) {
                        return TextCommand.TAB;
                    }
                    return null;
                }
                // Reached when the predicate holds and the paste shortcut matched.
                return TextCommand.PASTE;
            }
            default: {
                // Ctrl+Shift is tested before Ctrl alone, so word selection wins over word
                // movement.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.leftKey)) {
                        command = TextCommand.SELECT_LEFT_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.rightKey)) {
                        command = TextCommand.SELECT_RIGHT_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.upKey)) {
                        command = TextCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.downKey)) {
                        command = TextCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.leftKey)) {
                        command = TextCommand.LEFT_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.rightKey)) {
                        command = TextCommand.RIGHT_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.upKey)) {
                        command = TextCommand.PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.downKey)) {
                        command = TextCommand.NEXT_PARAGRAPH;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.deleteCharShortcutKey)) {
                        command = TextCommand.DELETE_PREV_CHAR;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.deleteKey)) {
                        command = TextCommand.DELETE_NEXT_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.backspaceKey)) {
                        command = TextCommand.DELETE_PREV_WORD;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.deselectShortcutKey)) {
                        command = TextCommand.DESELECT;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isShiftPressed()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.homeKey)) {
                        command = TextCommand.SELECT_LINE_LEFT;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.endKey)) {
                        command = TextCommand.SELECT_LINE_RIGHT;
                    } else {
                        command = null;
                    }
                } else if (keyEvent.isAltPressed()) {
                    keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, ShortcutKeys.backspaceKey)) {
                        command = TextCommand.DELETE_FROM_LINE_START;
                    } else if (KeyCodes.matches(keyCode, ShortcutKeys.deleteKey)) {
                        command = TextCommand.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    // An event with no Ctrl, Shift or Alt is never mapped here and always goes to
                    // the fallback.
                    command = null;
                }
                // Falls back to the wrapped mapper when no shortcut matched.
                return command == null ? ((KeyCommandMapper) this.payload).mapKeyEvent(keyEvent) : command;
            }
        }
    }

    /**
     * kind is the value given to the payload's C, and true is returned on every call.
     */
    @Override
    public final boolean collapseSheet(View view) {
        ((BottomSheetBehavior) this.payload).C(this.kind);
        return true;
    }

    /**
     * Both branches start the motion at value 0 with the given velocity; kind 0 decays with the
     * DecayConfig payload, and other kinds fly to a target with the TargetConfig payload. The
     * continuation lets either call suspend.
     */
    public final Object animateFling(ScrollTarget scrollTarget, float distance, float velocity, FlingCallback callback, FlingContinuation continuation) {
        switch (this.kind) {
            case 0: {
                // A suspended result is returned as is so that the caller's coroutine can resume
                // later.
                Object result = SnapFling.flingWithDecay(scrollTarget, distance, MotionStates.create(0.0f, velocity, 28), (DecayConfig) this.payload, callback, continuation);
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return (FlingResult) result;
            }
            default: {
                MotionState state = MotionStates.create(0.0f, velocity, 28);
                // For example, distance -120 with velocity 500 targets 120, while the raw distance
                // -120 is still passed as the next argument.
                float abs = Math.abs(distance);
                // Targets the absolute distance, signed by the direction of the velocity.
                Object result = SnapFling.flingToTarget(scrollTarget, Math.signum(velocity) * abs, distance, state, (TargetConfig) this.payload, callback, continuation);
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return (FlingResult) result;
            }
        }
    }

    /**
     * kind becomes the first Settings argument; payload must hold a SettingsMode here or the cast
     * throws ClassCastException.
     */
    public final Settings buildOptions() {
        return new Settings(this.kind, (SettingsMode) this.payload);
    }

            /**
             * Only an AuthException schedules another refresh; any other exception returns without
             * changing the refresher.
             */
            case 0: {
                if (exc instanceof AuthException) {
                    Logger logger = TokenRefresher.logger;
                    logger.v("Failure to refresh token; scheduling refresh after failure");
                    TokenRefresher refresher = (TokenRefresher) ((androidx.appcompat.widget.j_2) this.payload).c;
                    int delay = (int) refresher.delaySeconds;
                    long nextDelay;
                    // Doubles the delay from 30 up to 960 seconds; any other value restarts at 30.
                    if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                        // 960 is the ceiling: a failure at 960 keeps 960, 480 doubles to 960, and
                        // a value outside the sequence, such as 45, restarts at 30.
                        nextDelay = delay != 960 ? 30L : 960L;
                    } else {
                        long current = refresher.delaySeconds;
                        nextDelay = current + current;
                    }
                    // For example, with the delay now 60 and the clock at 1,000,000 ms,
                    // nextRefreshMillis becomes 1,060,000.
                    refresher.delaySeconds = nextDelay;
                    long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                    // Records the absolute due time in milliseconds; the post below uses the same
                    // delay in relative form.
                    refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
                    logger.v(Strings.concat("Scheduling refresh for ", refresher.nextRefreshMillis));
                    // The post is relative to now, 60,000 ms in that example, and runs refreshTask
                    // on the refresher's handler.
                    refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
                }
                return;
            }
    /**
     * Bounds are checked against the element count, not the array capacity, so slots past the last
     * append are never read.
     */
    public final long getLong(int index) {
        // The size lives in kind, so index 5 with kind 3 throws with the message "Invalid index 5,
        // size is 3"; a negative index throws the same way.
        if (index < 0 || index >= this.kind) {
            throw new IndexOutOfBoundsException(StringBuilders.newBuilder("Invalid index ", index, ", size is ").append(this.kind).toString());
        }
        return ((long[]) this.payload)[index];
    }

    /**
     * Kind 0 reads the spring config at index from the list the threshold constructor builds, kind
     * 1 returns the single config of the two-argument constructor for any index, and other kinds
     * return the FloatSpec payload.
     */
    public final FloatSpec getItem(int index) {
        switch (this.kind) {
            case 0: {
                // This inner switch repeats the outer test on kind, so case 0 always indexes the
                // list and case 1 always returns the single config.
                switch (this.kind) {
                    case 0:
                        // An index at or past the threshold count throws from List.get.
                        return (SpringConfig) ((List) this.payload).get(index);
                    default:
                        return (SpringConfig) this.payload;
                }
            }
            case 1: {
                switch (this.kind) {
                    case 0:
                        return (SpringConfig) ((List) this.payload).get(index);
                    default:
                        return (SpringConfig) this.payload;
                }
            }
            default:
                return (FloatSpec) this.payload;
        }
    }

    /**
     * Reads a variable-length integer whose byte count is given by the leading zero bits
     * of its first byte; a zero first byte yields {@link Long#MIN_VALUE}.
     */
    public final long readUnsignedVarint(PeekableInput input) throws StreamException, StreamReadException, StreamOpenException, StreamStateException, StreamFormatException, StreamAccessException, EOFException, InterruptedIOException {
        // Reads into a shared scratch buffer, so concurrent calls on one instance would overwrite
        // each other's bytes.
        byte[] scratch = ((ByteScratch) this.payload).data;
        // The first byte goes through peekFully into index 0 of the scratch; the remaining bytes
        // land after it, from index 1 on.
        input.peekFully(scratch, 0, 1, false);
        int firstByte = ((ByteScratch) this.payload).data[0] & 255;
        // A zero first byte has no marker bit, so the length cannot be derived and the sentinel is
        // returned without consuming anything.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // Scans from the top bit down; each leading zero adds one trailing byte. For example,
        // first byte 0x21 has two leading zeros, so mask ends at 0x20 and two more bytes follow.
        int mask = 128;
        int extraBytes = 0;
        // firstByte is non-zero here, so the loop stops at mask 1 at the latest: extraBytes is at
        // most 7 and the whole varint fits in eight scratch bytes.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit so only the payload bits of the first byte remain; 0x21 becomes
        // 0x01.
        int value = firstByte & (~mask);
        input.peekFully(((ByteScratch) this.payload).data, 1, extraBytes, false);
        // Big-endian accumulation: each later byte is shifted in below the earlier ones. With
        // bytes 0x21, 0x02, 0x03 the result is 0x010203. The result is held in an int, so more
        // than three extra bytes lose high bits.
        for (int i = 0; i < extraBytes; i++) {
            value = (((ByteScratch) this.payload).data[i + 1] & 255) + (value << 8);
        }
        // Advances the running byte position by the whole varint length, counting the first byte.
        this.kind += extraBytes + 1;
        return value;
    }

    /**
     * Answers true on every call, without looking at any codec.
     */
    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }

    /**
     * Holds the group's monitor while the update runs, so that updates to the same group do not
     * interleave.
     */
    public final void runOnLockedGroup(GroupUpdate task) {
        UpdateGroup group = (UpdateGroup) this.payload;
        synchronized (group) {
            task.invoke();
        }
    }

    /**
     * Same locking as runOnLockedGroup, but on the UpdatePair payload, so updates on one pair run
     * one at a time.
     */
    public final void runOnLockedPair(PairUpdate task) {
        UpdatePair pair = (UpdatePair) this.payload;
        synchronized (pair) {
            task.invoke();
        }
    }

            /**
             * Kind 3 gets an 8-byte scratch, enough for the longest varint readUnsignedVarint can
             * read: one leading byte and at most seven more.
             */
            case 3:
                this.payload = new ByteScratch(8);
                return;
            case 8:
                this.payload = com.facebook.appevents.s_2.SUCCESS;
                return;
            /**
             * Kind 10 holds SettingsMode.DEFAULT, the type buildOptions casts payload to.
             */
            case 10:
                this.payload = SettingsMode.DEFAULT;
                return;

    public ActionDispatcher(float dampingRatio, float stiffness, ThresholdSource thresholds) {
        this.kind = 0;
        // Builds one spring config per threshold index, from zero up to the threshold count, and
        // kind 0 makes getItem index into this list.
        IndexRange range = RangeUtils.until(0, thresholds.size());
        // sizeOrDefault with 10 picks the list's initial capacity from the range.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IndexRangeIterator) it).hasNext()) {
            int index = ((IndexIterator) it).nextIndex();
            // For three thresholds t0, t1 and t2 the list holds three configs with the same
            // damping ratio and stiffness and those thresholds in order, so getItem(1) returns the
            // one for t1.
            arrayList.add(new SpringConfig(dampingRatio, stiffness, thresholds.thresholdAt(index)));
        }
        this.payload = arrayList;
    }

    public ActionDispatcher(float dampingRatio, float stiffness) {
        this.kind = 1;
        // Single config with a fixed threshold of 0.01; kind 1 makes getItem return it for every
        // index.
        this.payload = new SpringConfig(dampingRatio, stiffness, 0.01f);
    }

    /**
     * The spec is stored unchanged and, with kind 2, is what getItem's default branch returns for
     * any index.
     */
    public ActionDispatcher(FloatSpec spec) {
        this.kind = 2;
        this.payload = spec;
    }

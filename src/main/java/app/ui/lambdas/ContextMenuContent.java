/*
 * Collects context menu items as composable lambdas and renders them in insertion order inside one
 * restartable group. addContent wraps item content, modifier, slot and enabled flag in a
 * PassportContentLambda, then in a ComposableLambda appended to a snapshot list. content follows
 * the Compose change-flag protocol and skips its body when neither argument changed while the
 * composer is skipping. It registers itself for recomposition with the original flags.
 */
package app.ui.lambdas;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import app.remove.video.ComposeContentWrapper;

import functions.Function3;

import material.MenuSlot;

import menu.ItemContent;

import modifier.Modifier2;

import app.state2.Composer;
import runtime.ComposerImpl;
import app.state2.ScopeUpdateScope;

import snapshot.SnapshotList;

public final class ContextMenuContent {
    /**
     * Snapshot-backed, so adding items is tracked by the snapshot system; content casts each
     * element to Function3, so only such lambdas may be added.
     */
    public final SnapshotList items = new SnapshotList();

    public static void addContent(ContextMenuContent contextMenuContent,
                                  ItemContent content,
                                  boolean z,
                                  MenuSlot menuSlot) {
        Modifier2 modifier = Modifier2.Companion;
        contextMenuContent.getClass();
        PassportContentLambda passportContentLambda = new PassportContentLambda(0,
                content, modifier, null, menuSlot, z);
        Object obj = ComposableLambdas.INSTANCE;
        // The fixed key 262103052 identifies this lambda's group; each added item reuses the same
        // key.
        ComposableLambda composableLambda = new ComposableLambda(262103052,
                passportContentLambda, true);

        contextMenuContent.items.add(composableLambda);
    }

    public final void content(ContextMenuColors contextMenuColors, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1320309496);
        int i1;
        // Bits 1–2 of i describe the colours. When the caller left them unknown (0), 4 marks them
        // changed and 2 unchanged.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(contextMenuColors) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            // Bits 4–5 do the same for this instance: 32 means changed, 16 unchanged.
            int i2 = composerImpl.changed(this) ? 32 : 16;
            i1 |= i2;
        }
        // Example: i = 0 with neither value changed gives i1 = 2 | 16 = 18, and 18 & 0x13 = 18, so
        // the group is skipped when the composer allows it; any changed bit or bit 0 set forces
        // the body.
        if ((i1 & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SnapshotList list = this.items;
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((Function3) list.get(i3))
                        .invoke(contextMenuColors, composerImpl, (i1 & 0b1110));
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block keeps the original i rather than i1, so a recomposition recomputes
            // the change bits.
            scopeUpdateScopeEndRestartGroup.block =
                    new ComposeContentWrapper(this, contextMenuColors, i, 2);
        }
    }
}

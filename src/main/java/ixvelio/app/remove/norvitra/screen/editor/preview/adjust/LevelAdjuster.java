/*
 * Adjuster for one filter type that scales progress onto 0 to 10000 and passes the result straight
 * to the filter's l method, storing nothing itself.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import kotlin.jvm.internal.Intrinsics;

import nl.l_2;

public final class LevelAdjuster extends FilterAdjuster {

    @Override
    public void applyProgress(int progress) {
        ((l_2) filter).l(scaleProgress(progress, 0.0f, 10000.0f));
    }

    public LevelAdjuster(nl.l_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
    }
}

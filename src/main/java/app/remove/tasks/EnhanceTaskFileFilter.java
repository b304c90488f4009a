/*
 * Filters file names against a list of enhance video tasks, asking each task whether it contains
 * the name and rejecting the name at the first match.
 */
package app.remove.tasks;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import runtime.Checks;

import ixvelio.app.remove.network.model.EnhanceVideoTask;

// Accepts only files that belong to none of the given tasks
public final class EnhanceTaskFileFilter implements FilenameFilter {
    public final List $availableEnhanceTasks;

    public EnhanceTaskFileFilter(List list) {
        this.$availableEnhanceTasks = list;
    }

    @Override
    public final boolean accept(File dir, String name) {
        boolean found;
        Iterable $this$any$iv = this.$availableEnhanceTasks;
        boolean usedByTask = false;
        // An empty collection skips the search, so every name is accepted and the name is not
        // checked for null either; a non-empty list checks it before asking the first task.
        if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
            Iterator it = $this$any$iv.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                }
                EnhanceVideoTask element$iv = (EnhanceVideoTask) it.next();
                Checks.checkNotNull(name);
                if (element$iv.containFile(name)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                usedByTask = true;
            }
        }
        return !usedByTask;
    }
}

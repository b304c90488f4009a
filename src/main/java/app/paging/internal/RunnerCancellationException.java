/*
 * A CancellationException that carries its Runner. Kotlin's not-null check rejects a null runner
 * at construction.
 */
package app.paging.internal;

import java.util.concurrent.CancellationException;

public final class RunnerCancellationException extends CancellationException {
   public final Runner runner;

   public RunnerCancellationException(Runner runner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runner, "runner");
      this.runner = runner;
   }
}

/*
 * Abstract base holding a replaceable executor, initially m.b_2.c, and a copy-on-write listener
 * list. The list can be iterated while other threads add or remove listeners.
 */
package app.paging.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class ListenerRegistry {
   public Executor executor;
   public final CopyOnWriteArrayList listeners;

   public ListenerRegistry(UpdateCallback updateCallback, h8.w_2 config) {
      this.executor = m.b_2.c;
      new CopyOnWriteArrayList<>();
      this.listeners = new CopyOnWriteArrayList();
   }
}

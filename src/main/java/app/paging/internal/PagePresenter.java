/*
 * Replays paging events into a local model and turns it back into events. The model is a deque of
 * pages, placeholder counts before and after, source states in stateHolder and mediator states.
 * Events must be applied in order: refreshes and static lists replace the pages, prepends and
 * appends extend them, drops remove from one end, and updates change only states. snapshot
 * compresses whatever has been applied into a single event.
 */
package app.paging.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PagePresenter {
   /**
    * Set by the first applyEvent and never cleared here; until then snapshot returns the empty
    * ql.w_2.a list.
    */
   public boolean dirty;
   /**
    * Placeholder count before the first page. Refresh inserts, prepend inserts and prepend drops
    * set it, and static lists zero it.
    */
   public int prependCount;
   public LoadStates mediatorState;
   /**
    * Source states: inserts and updates pass theirs to B, drops send one load type with
    * NOT_LOADING to C, and snapshot reads them back through D.
    */
   public final os.c_2 stateHolder = new os.c_2(7);
   public final ql.m_2 pages = new ql.m_2();
   public int appendCount;

   public PagePresenter() {
   }

   public final void applyEvent(PageEvent event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      this.dirty = true;
      boolean isInsert = event instanceof PageInsertEvent;
      ql.m_2 pages = this.pages;
      os.c_2 holder = this.stateHolder;
      if (isInsert) {
         PageInsertEvent insert = (PageInsertEvent) event;
         holder.B(insert.sourceStates);
         this.mediatorState = insert.mediatorStates;
         // Ordinal 0 clears the pages, sets both counts and adds the new pages. Ordinal 1 prepends
         // and ordinal 2 appends, each updating only its own side's count. States are stored
         // before this choice, so they change for every insert.
         int ordinal = insert.loadType.ordinal();
         int placeholdersBefore = insert.placeholdersBefore;
         int placeholdersAfter = insert.placeholdersAfter;
         List insertedPages = insert.pages;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  this.appendCount = placeholdersAfter;
                  pages.addAll((Collection) insertedPages);
               }
            } else {
               this.prependCount = placeholdersBefore;
               // For example, inserting [A, B, C] in front of [D] adds C, then B, then A, giving
               // [A, B, C, D].
               int lastIndex = insertedPages.size() - 1;
               int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(lastIndex, 0, -1);
               im.f_2 progression = new im.f_2(lastIndex, last, -1);
               // added back to front so the inserted pages keep their order
               while (progression.c) {
                  pages.addFirst(insertedPages.get(progression.c()));
               }
            }
         } else {
            pages.clear();
            this.appendCount = placeholdersAfter;
            this.prependCount = placeholdersBefore;
            pages.addAll((Collection) insertedPages);
         }
      } else if (event instanceof PageDropEvent) {
         PageDropEvent drop = (PageDropEvent) event;
         LoadType loadType = drop.loadType;
         holder.C(loadType, LoadState.NOT_LOADING);
         int ordinal = loadType.ordinal();
         int placeholdersRemaining = drop.placeholdersRemaining;
         // Ordinal 1 removes pageCount() pages from the front and ordinal 2 removes them from the
         // back, each also replacing that side's placeholder count. Any other type throws. For
         // example, pages [A, B, C] with an append drop of 2 leave [A].
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new IllegalArgumentException("Page drop type must be prepend or append");
            }

            this.appendCount = placeholdersRemaining;
            int count = drop.pageCount();
            for (int i = 0; i < count; i++) {
               pages.removeLast();
            }
         } else {
            this.prependCount = placeholdersRemaining;
            int count = drop.pageCount();
            for (int i = 0; i < count; i++) {
               pages.removeFirst();
            }
         }
      } else if (event instanceof LoadStateUpdateEvent) {
         LoadStateUpdateEvent update = (LoadStateUpdateEvent) event;
         holder.B(update.sourceStates);
         this.mediatorState = update.mediatorStates;
      } else if (event instanceof StaticListEvent) {
         StaticListEvent staticList = (StaticListEvent) event;
         LoadStates states = staticList.sourceStates;
         // Null states in a static list keep the previous values, while the pages and both counts
         // are always reset.
         if (states != null) {
            holder.B(states);
         }

         states = staticList.mediatorStates;
         if (states != null) {
            this.mediatorState = states;
         }

         pages.clear();
         this.appendCount = 0;
         this.prependCount = 0;
         pages.addLast(new LoadedPage(0, staticList.data));
      }

   }

   /**
    * When any page is held, returns one REFRESH insert with the pages from ql.u_2.I2 and both
    * counts; otherwise it returns one state update. dirty is not cleared, so repeated calls keep
    * returning an event.
    */
   public final List snapshot() {
      Object result;
      if (!this.dirty) {
         result = ql.w_2.a;
      } else {
         ArrayList events = new ArrayList();
         LoadStates sourceStates = this.stateHolder.D();
         ql.m_2 pages = this.pages;
         if (!pages.isEmpty()) {
            events.add(new PageInsertEvent(LoadType.REFRESH, ql.u_2.I2(pages), this.prependCount, this.appendCount, sourceStates, this.mediatorState));
         } else {
            events.add(new LoadStateUpdateEvent(sourceStates, this.mediatorState));
         }

         result = events;
      }

      return (List)result;
   }
}

/*
 * ViewPager2 adapter with one page per tab, each a StickerPageFragment wired to the same sticker
 * click listener. Page 0 is a single fragment built in the constructor with callbacks only; later
 * pages get a new fragment filled with that tab's stickers.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ixvelio.app.remove.screen.editor.stickers.StickerTab;

public final class StickerPagerAdapter extends FragmentStateAdapter {
    public final List tabs;
    public final Function1<? super StickerItem, Unit> listener;
    public final StickerPageFragment itemsFragment;

    public StickerPagerAdapter(FragmentActivity activity, List tabs, Function1<? super StickerItem, Unit> listener) {
        super(activity);
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.listener = listener;
        // This fragment gets callbacks but no sticker list from this adapter.
        StickerPageFragment fragment = new StickerPageFragment();
        fragment.setCallbacks(listener);

        this.itemsFragment = fragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The first page always reuses the same fragment instance
        if (position == 0) return this.itemsFragment;

        StickerTab tab = (StickerTab) this.tabs.get(position);
        StickerPageFragment fragment = new StickerPageFragment();

        List stickers = tab.stickers;
        // A tab whose stickers list is null throws here, before setItems runs.
        Intrinsics.checkNotNullParameter(stickers, "value");
        fragment.setItems(stickers);
        // The controller copies the callbacks when it is created, so they are set before.
        fragment.setCallbacks(this.listener);
        // Pushes the same list into the fragment's controller as well as the fragment.
        fragment.getController()
                .setItems(stickers);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Page count equals the tab count, page 0 included.
        return this.tabs.size();
    }
}

/*
 * Adapts a list of player tracks for a track-selection fragment in one of two modes. Mode 1 marks
 * rows whose track is selected, with row 0 left to the base binding and row n showing track n-1.
 * Mode 0's updateTracks writes sub-text slot 1 of the fragment's settings adapter as none, auto or
 * the selected track's name. Other modes switch the fragment's track button icon and description
 * on whether any track is selected. Both update paths replace the adapter's tracks list.
 */
package app.animation;

import android.widget.ImageView;

import androidx.recyclerview.widget.g2_2;

import collect.FixedList;

import engine.PlayerEngine;

import selection.SelectionParameters;

import ixvelio.app.remove.R;

public final class TrackSelectionAdapter extends TrackListAdapter {
    /**
     * bindItem adds check marks only for 1, while updateTracks uses the settings-label path only
     * for 0 and the button path for every other value.
     */
    public int mode;
    public final TrackSelectionFragment fragment;

    public TrackSelectionAdapter(TrackSelectionFragment fragment, int i, int mode) {
        // Sets mode 1 when i equals 1 and mode 0 for every other i.
        this(fragment, i != 1 ? 0 : 1);
    }

    public TrackSelectionAdapter(TrackSelectionFragment fragment, int modeIndex) {
        super(fragment);
        this.mode = modeIndex;
        this.fragment = fragment;
    }

    @Override
    public final void bindItem(TrackViewHolder holder, int position) {
        int modeValue = this.mode;
        switch (modeValue) {
            case 1:
                super.bindItem(holder, position);
                // Row 0 has no track, so row n reads track n-1; for example row 3 shows the state
                // of tracks[2]. The check is VISIBLE (0) when the group's flag for that index is
                // set and INVISIBLE (4) otherwise, so it keeps its space.
                if (position > 0) {
                    TrackItem track = (TrackItem) this.tracks.get(position - 1);
                    holder.checkView.setVisibility(track.group.selectedFlags[track.index] ? 0 : 4);
                }
                break;
            default:
                super.bindItem(holder, position);
                break;
        }
    }

    public final boolean hasSelectedTrack(SelectionParameters trackParams) {
        for (int idx = 0; idx < this.tracks.size(); idx = idx + 1) {
            TrackItem track = (TrackItem) this.tracks.get(idx);
            // True as soon as any track's media group has an override in the parameters; an empty
            // list gives false.
            if (trackParams.overrides.containsKey(track.group.mediaGroup)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(g2_2 holder, int position) {
        // Both modes bind the same way here; the mode difference is handled inside bindItem.
        int i = this.mode;
        switch (i) {
            case 0:
            default:
                bindItem((TrackViewHolder) holder, position);
                return;
            case 1:
                bindItem((TrackViewHolder) holder, position);
                return;
        }
    }

    public final void updateTracks(FixedList trackList) {
        int modeValue = this.mode;
        TrackSelectionFragment fragment = this.fragment;
        int selectedIndex = 0;
        switch (modeValue) {
            case 0:
                // Assigned before hasSelectedTrack, which scans this.tracks and so must see the
                // new list.
                this.tracks = trackList;
                PlayerEngine player = (PlayerEngine) fragment.player;
                SelectionParameters trackParams = player.getSelectionParameters();
                // Slot 1 gets the none label for an empty list, auto when no track's group is
                // overridden, and otherwise the name of the first track whose selected flag is
                // set; if overrides exist but no flag is set, the slot keeps its previous text.
                if (trackList.isEmpty()) {
                    String noneLabel = fragment.getResources().getString(R.string.exo_track_selection_none);
                    fragment.settingsAdapter.subTexts[1] = noneLabel;
                } else {
                    if (!hasSelectedTrack(trackParams)) {
                        String autoLabel = fragment.getResources().getString(R.string.exo_track_selection_auto);
                        fragment.settingsAdapter.subTexts[1] = autoLabel;
                        return;
                    }
                    while (selectedIndex < trackList.count) {
                        TrackItem track = (TrackItem) trackList.get(selectedIndex);
                        if (track.group.selectedFlags[track.index]) {
                            Modifier2 optionList = fragment.settingsAdapter;
                            String trackName = track.name;
                            optionList.subTexts[1] = trackName;
                            return;
                        }
                        selectedIndex = selectedIndex + 1;
                    }
                }
                break;
            default:
                // selectedIndex is reused as a flag set to 1 once any track is selected. Example:
                // flags false, true, false stop at the second track and pick the on icon and
                // description.
                for (int trackIdx = 0; trackIdx < trackList.count; trackIdx++) {
                    TrackItem track = (TrackItem) trackList.get(trackIdx);
                    if (track.group.selectedFlags[track.index]) {
                        selectedIndex = 1;
                        break;
                    }
                }
                ImageView buttonView = fragment.trackButton;
                // Without a track button only the list is stored.
                if (buttonView != null) {
                    buttonView.setImageDrawable(selectedIndex != 0 ? fragment.trackOnIcon : fragment.trackOffIcon);
                    String desc = selectedIndex != 0 ? fragment.trackOnDescription : fragment.trackOffDescription;
                    fragment.trackButton.setContentDescription(desc);
                }
                // In this mode the list is stored after the button update, not before.
                this.tracks = trackList;
                break;
        }
    }
}

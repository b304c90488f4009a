// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ClickListenerWrapper.java; see README.
import com.facebook.internal.t0_2;
import com.inmobi.media.c7_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p8_2;
import engine.PlayerEngine;
import playback.BasePlayback;
import playback.PlayerHandle;
import selection.SelectionParameters;
import selection.SelectionParametersBuilder;
import ixvelio.app.remove.R;
            /**
             * Case 0 acts only when a player exists and supports the checked command; otherwise
             * the click does nothing and the settings window stays open.
             */
            case 0:
                TrackSelectionFragment ownerFragment = ((TrackSelectionAdapter) obj).fragment;
                PlayerHandle player = ownerFragment.player;
                if (player != null && ((BasePlayback) player).supportsCommand(29)) {
                    SelectionParameters parameters = ((PlayerEngine) ownerFragment.player).getSelectionParameters();
                    PlayerHandle currentPlayer = ownerFragment.player;
                    // The builder starts from the current parameters, so only overrides of this
                    // type are cleared and the type re-enabled, and every other setting carries
                    // over.
                    SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    SelectionParameters updatedParameters = new SelectionParameters(builder);
                    ((PlayerEngine) currentPlayer).setSelectionParameters(updatedParameters);
                    // Subtext slot 1 of the settings adapter gets the auto label, so the menu
                    // shows the new choice the next time it opens.
                    ownerFragment.settingsAdapter.subTexts[1] = ownerFragment.getResources().getString(R.string.exo_track_selection_auto);
                    ownerFragment.settingsWindow.dismiss();
                    return;
                }
                return;
            case 1:
                EditorPanelAction editorPanelAction = (EditorPanelAction) obj;
                /**
                 * Row 0 opens the primary options list and row 1 the secondary list, both anchored
                 * on the same view; any other row only closes the settings window.
                 */
                int adapterPosition = editorPanelAction.getAdapterPosition();
                TrackSelectionFragment trackSelectionFragment = editorPanelAction.owner;
                View view2 = trackSelectionFragment.anchorView;
                if (adapterPosition == 0) {
                    trackSelectionFragment.showSettingsWindow(trackSelectionFragment.primaryOptionsAdapter, view2);
                    return;
                } else if (adapterPosition == 1) {
                    trackSelectionFragment.showSettingsWindow(trackSelectionFragment.secondaryOptionsAdapter, view2);
                    return;
                } else {
                    trackSelectionFragment.settingsWindow.dismiss();
                    return;
                }
            case 2:
                TrackSelectionFragment ownerFragment2 = ((TrackSelectionAdapter) obj).fragment;
                PlayerHandle player2 = ownerFragment2.player;
                /**
                 * Same guard as case 0: without a player that supports the command, nothing
                 * changes and the window stays open.
                 */
                if (player2 != null && ((BasePlayback) player2).supportsCommand(29)) {
                    SelectionParameters parameters2 = ((PlayerEngine) ownerFragment2.player).getSelectionParameters();
                    PlayerHandle currentPlayer2 = ownerFragment2.player;
                    SelectionParametersBuilder builder2 = new SelectionParametersBuilder(parameters2);
                    builder2.clearOverridesOfType(3);
                    // -3 is ~2: every flag bit set except bit 2
                    builder2.ignoredTextFlags = -3;
                    SelectionParameters updatedParameters2 = new SelectionParameters(builder2);
                    ((PlayerEngine) currentPlayer2).setSelectionParameters(updatedParameters2);
                    ownerFragment2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 3:
                /**
                 * Case 3 cancels the dialog the listener was built with.
                 */
                t0_2 facebookDialog = (t0_2) obj;
                facebookDialog.cancel();
                return;
            case 5:
                com.google.android.material.textfield.c_2 textDelegate = (com.google.android.material.textfield.c_2) obj;
                EditText editText = textDelegate.i;
                /**
                 * With no attached EditText nothing happens, not even q(); with a null Editable
                 * only the clearing is skipped and q() still runs.
                 */
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textDelegate.q();
                    return;
                }
                return;
            case 6:
                ((com.google.android.material.textfield.j_2) obj).u();
                return;
            case 7:
                com.google.android.material.textfield.t_2 passwordDelegate = (com.google.android.material.textfield.t_2) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The selection end is saved before the transformation method changes and
                    // restored afterwards, because swapping the method can move the cursor; a
                    // negative end means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // This toggles the mask: a field already using PasswordTransformationMethod
                    // has it removed so the text shows, any other field gets it applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            /**
             * Cases 8 to 10 hand the clicked view to the static a method of the target's own
             * class, which decides what the click does.
             */
            case 8:
                c7_2.a((c7_2) obj, view);
                return;
            case 9:
                p4_2.a((p4_2) obj, view);
                return;
            case 10:
                p8_2.a((p8_2) obj, view);
                return;

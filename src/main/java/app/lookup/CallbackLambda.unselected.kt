// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of CallbackLambda.kt; see README.
import ixvelio.app.remove.screen.editor.adjustment.AdjustmentItem
import ixvelio.app.remove.screen.editor.customview.EditorStickerListener
import ixvelio.app.remove.screen.editor.stickers.pager.StickerBitmapTarget
            else -> {
                // A null listener leaves the click unhandled; otherwise the same view is passed on
                // to it.
                val listener = (target as epoxy.models.ClickableItem).onClickListener
                listener?.onClick(view)
            }
    /**
     * Kind 18 marks the sticker selected in the menu view, then walks from the menu listener to
     * the editor view's listener to its activity. It builds a Bitmap request from item.url whose
     * target wraps EditorBitmapAction(activity, 1); a null at either listener step stops after the
     * selection. Every other kind hands the item to the adapter's onItemClick, if one is set.
     */
    fun onStickerItem(item: StickerItem) {
        when (kind) {
            18 -> {
                val view = target as StickerMenuView
                view.selectSticker(item)
                val listener = view.listener
                if (listener != null) {
                    val editorListener = (listener as EditorStickerListener).editorView.listener
                    if (editorListener != null) {
                        val activity = (editorListener as EditorEventHandler).activity
                        val bitmapAction = EditorBitmapAction(activity, 1)
                        val request =
                            com.bumptech.glide.b_2.c(activity).f(activity).i(Bitmap::class.java)
                                .r(com.bumptech.glide.o_2.k)
                                .w(item.url)
                        request.v(StickerBitmapTarget(bitmapAction), request)
                    }
                }
            }
            else -> {
                val onItemClick = (target as StickerPagerAdapter).onItemClick
                onItemClick?.invoke(item)
            }
        }
    }

            7 -> {
                (target as lp.i_2).m = true
                Unit
            }
            /**
             * The item reaches the host only when the fragment's activity implements
             * ActionItemHost; a null activity or any other host drops it.
             */
            9 -> {
                val item = arg as app.ui.state.ActionItem
                val activity = (target as app.premium.ActionItemFragment).activity
                if (activity is app.premium.ActionItemHost) {
                    activity.onActionItemSelected(item)
                }
                Unit
            }
            /**
             * Ordinals 0 and 1 each log their own event name before the choice is stored; any
             * other ordinal logs nothing but is still written into saveOption.
             */
            13 -> {
                val option = arg as app.passport.ui.SaveOption
                when (option.ordinal) {
                    0 -> bf.a_2.a().a.zzy("PASSPORT_MAKER_SAVE_OPTION_CLICK_FREE", Bundle())
                    1 -> bf.a_2.a().a.zzy("PASSPORT_MAKER_SAVE_OPTION_CLICK_PRO", Bundle())
                }
                val viewModel = (target as app.passport.ui.PassportSaveFragment).viewModel
                viewModel.uiState.update {
                    it.copy(
                        saveOption = option,
                    )
                }
                Unit
            }
            16 -> {
                val item = arg as CropItem
                val activity = (target as CropActivityHolder).activity
                val isDifferentItem = item != activity.viewModel.uiState.value.selectedItem
                val isTypeOfFlip = item == FlipHorizontalCropItem.FLIP_HORIZONTAL
                val isTypeOfRotate = item == RotateCropItem.ROTATE

                // re-selecting the current item does nothing, except for rotate and flip
                if (isDifferentItem || isTypeOfRotate || isTypeOfFlip) {
                    val viewModel = activity.viewModel
                    val uiState = viewModel.uiState
                    // Rotate adds 90 to the stored degree with no wrap, so 270 becomes 360 and
                    // then 450; any other item keeps the current degree.
                    val rotateDegree =
                        if (isTypeOfRotate) {
                            uiState.value.degree + 90
                        } else {
                            uiState.value.degree
                        }
                    // Flip inverts isFlipped; every other item keeps it as it is.
                    val flipHorizontal =
                        if (isTypeOfFlip) {
                            !uiState.value.isFlipped
                        } else {
                            uiState.value.isFlipped
                        }
                    // The new crop is pushed onto the undo stack before the state update, so
                    // canUndo reads true. The redo stack empties only when clearRedoOnPush is set;
                    // otherwise canRedo can stay true.
                    val action = CropAction(item, rotateDegree, flipHorizontal)
                    val history = viewModel.undoRedo
                    history.undoStack.add(action)
                    if (history.clearRedoOnPush) {
                        history.redoStack.clear()
                    }
                    uiState.update { currentState ->
                        currentState.copy(
                            selectedItem = item,
                            canUndo = history.undoStack.isNotEmpty(),
                            canRedo = history.redoStack.isNotEmpty(),
                            degree = rotateDegree,
                            isFlipped = flipHorizontal,
                        )
                    }
                }
                Unit
            }
            17 -> {
                (target as AdjustMenuView).onItemSelected(arg as AdjustmentItem)
                Unit
            }
            /**
             * Both kinds go through onStickerItem, where only 18 takes the menu path and 19 falls
             * to the adapter branch.
             */
            18, 19 -> {
                onStickerItem(arg as StickerItem)
                Unit
            }
            /**
             * Acts only once the screen state is not visible. Home opens first if the launching
             * intent set should_open_home_screen_after_close (a missing extra counts as false),
             * then onScreenClosed runs, then the close coroutine is launched with the activity.
             */
            26 -> {
                if (!(arg as premium.ScreenState).isVisible) {
                    val activity = target as PremiumPlanActivity
                    if (activity.intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
                        activity.viewModel.router.openHome()
                    }
                    activity.viewModel.onScreenClosed()
                    mb.f_2.J0(activity, premium.CloseScreenCoroutine(activity, null))
                }
                Unit
            }

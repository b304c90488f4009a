// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of MelvoVanRemoveBackgroundMainEditorActivity.kt; see README.
        launchOnLifecycle {
            viewModel.downloadState.collect {
                // The result dialog opens only once a download URI exists. isPurchased is always
                // passed as false.
                if (it.downloadUri != null) {
                    showDialogFragment(
                        MelvoVanRemoveBackgroundResultDialogFragment(
                            data = RemovedImageData(
                                originUri = it.originalUri,
                                maskUri = it.maskImageUri,
                                removedBgUri = it.downloadUri,
                                isPurchased = false
                            )
                        )
                    )
                }
            }
        }

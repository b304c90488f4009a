/*
 * Shows generated background templates in an Epoxy-driven list for the image passed in the "data"
 * extra. The view model is initialized in onCreate. onPreInit attaches the controller and click
 * handlers, and onPostInit collects the view model's categories and a Boolean flow mapped from the
 * preference store, each into a BackgroundGenerationActionHandler. handleFatalError either closes
 * the screen or removes templates whose background file fails the path check. launchGeneration
 * opens a dialog screen whose result goes to BackgroundGenerationResultListener.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.navigation.DialogCompanion
import app.serialization.isExistingFilePath as checkPath
import extensions.collectOn as collectIn
import app.serialization.collectWithLifecycle as collectInState
import app.editor.binding.ScreenBindingFactory
import g.d_2 as IntentResultContract
import app.flow.collect.MappedFlow
import app.utils.setOnSafeClickListener
import app.premium.BaseDialogActivity
import base.ViewModelInitializer
import app.binding.BackgroundGenerationBinding
import app.ui.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import prefs.PrefsStore
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

class BackgroundGenerationActivity : BaseDialogActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so binding must only be touched from the
     * thread that first creates it.
     */
    val binding: BackgroundGenerationBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenBindingFactory(this, 16)
    )
    var progressJob: Job? = null
    val viewModel: BackgroundGenerationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, 29)
    )

    override fun getWatermarkController(): BackgroundGenerationViewModel = viewModel
    /**
     * Registration happens as a field initializer, so it is done during construction, before the
     * activity is started, as the result API requires.
     */
    val intentLauncher = registerForActivityResult(
        IntentResultContract(),
        BackgroundGenerationResultListener(this)
    )
    val controller: BackgroundGenerationController by lazy(
        BackgroundGenerationControllerFactory(this)::createController
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The launching intent must carry a RemovedImageData under "data"; if the extra is
        // missing, the !! throws here.
        viewModel.init(intent.getParcelableExtra<RemovedImageData>("data")!!)
    }

    override fun onPreInit() {
        binding.recyclerView.setController(controller)
        binding.recyclerView.setItemSpacingDp(12)
        binding.imageButton.setOnSafeClickListener(BackgroundGenerationActionHandler(this)::onBackClick)
        binding.tvResize.setOnSafeClickListener(BackgroundGenerationActionHandler(this)::onResizeClick)
    }

    override fun onPostInit() {
        viewModel.categories.collectIn(
            this,
            BackgroundGenerationActionHandler(this)::onCategories
        )
        (MappedFlow(PrefsStore.getDataStore2(this).data, 18) as Flow<Boolean>)
            .collectInState(
                this,
                Lifecycle.State.CREATED,
                BackgroundGenerationActionHandler(this)::onPro
            )
    }

    override fun handleFatalError(errorState: UiState) {
        if (errorState is CloseAction) {
            finish()
        } else {
            val viewModel = viewModel
            // If the first category has no item list, nothing is filtered and the categories stay
            // as they are.
            val templates = viewModel.getFirstCategoryItems()
            if (templates != null) {
                // Drop the templates whose background image path fails the check
                viewModel.updateCategories(templates.filter { template: Template ->
                    checkPath(template.background?.image?.path)
                })
            }
        }
    }

    fun launchGeneration() {
        // No dialog is launched unless the screen is at least STARTED, so a call made while the
        // screen is stopped or destroyed does nothing.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        intentLauncher.launch(DialogCompanion.createIntent(this, "snap_bg_background_generation"))
    }

    override fun onDestroy() {
        // The adapter and recycled view pool are detached before super.onDestroy so the recycler
        // view stops holding item views after the screen ends.
        binding.recyclerView.setAdapter(null)
        binding.recyclerView.getRecycledViewPool().clear()
        binding.recyclerView.setRecycledViewPool(null)

        super.onDestroy()
    }
}

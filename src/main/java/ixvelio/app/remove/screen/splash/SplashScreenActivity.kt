package ixvelio.app.remove.screen.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import http2.AppContextProvider
import base.ViewModelInitializer
import coil.load
import kotlinx.coroutines.launch
import lifecycleext.repeatOnStart
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.util.AliveMonitorService
import splash.BackgroundWorkCoroutine
import splash.SplashEffectCollector
import splash.SplashStateObserver
import splash.SplashViewModel
import splash.StartupFlowCoroutine
import timber.log.Timber
import app.binding.TypedViewsBinding

class SplashScreenActivity : AppCompatActivity() {
    lateinit var binding: TypedViewsBinding
    /**
     * The view model is created on first access, which only happens on the main thread, so no lazy
     * locking is used.
     */
    val viewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 25))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A launcher tap while the task is already running only brings the existing task to front.
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)
        ) {
            finish()
            return
        }
        binding =
            TypedViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The background image is read straight from the app's assets folder through a file URL.
        binding.background.load("file:///android_asset/images/home_bg.webp")

        repeatOnStart { SplashStateObserver.run(this@SplashScreenActivity) }
        repeatOnStart { SplashEffectCollector.run(this@SplashScreenActivity) }

        // The background work runs in the view model scope, is launched only with a fresh view
        // model, survives configuration changes and is cancelled only when the view model is cleared.
        // The startup flow holds this activity, so it runs in the activity scope and ends with it.
        if (lastNonConfigurationInstance == null) {
            viewModel.viewModelScope
                .launch(
                    block = { BackgroundWorkCoroutine.run() }
                )
        }

        lifecycleScope
            .launch(
                block = { StartupFlowCoroutine.run(viewModel, this@SplashScreenActivity) }
            )
    }

    override fun onResume() {
        super.onResume()
        IxveLioApplication.instance
        // The service is started only while the first_launch flag is still true, which is also the
        // default when it was never written.
        if (IxveLioPrefs.getBooleanPref(
                AppContextProvider.get(),
                "first_launch",
                true
            )
        ) {
            // startService can throw when the app is not allowed to start a service at that
            // moment; the failure is logged and the screen carries on.
            try {
                startService(Intent(this, AliveMonitorService::class.java))
            } catch (e: RuntimeException) {
                Timber.tag("LogService").e(
                    null as Throwable?,
                    "unable to start service"
                )
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

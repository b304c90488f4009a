package ixvelio.app.remove.screen.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lifecycle.IxveLioPrefs
import app.setting.SettingClickListener
import app.setting.SettingCollectorSuspend
import app.setting.SettingViewModel
import app.setting.SignInStateUpdater
import app.setting.UiState
import app.setting.WatermarkCheckedListener
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import databinding.SettingBinding
import hr.LocalDataStore
import k0.SwitchingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen: account and sign-in, premium plan or unlock banner, editor settings, HD
 * background removal, watermark, rating, sharing, feedback, FAQ, terms and privacy options.
 * The rows act through SettingClickListener (one index per row); premium state changes go through
 * SwitchingCollector kind 9 while the screen is started (SettingCollectorSuspend).
 */
class SettingActivity : AppCompatActivity() {

    /** Null until onCreate has inflated the layout. */
    @JvmField
    var binding: SettingBinding? = null

    @JvmField
    val viewModelLazy: Lazy<SettingViewModel> = viewModel()

    @JvmField
    val dataStoreLazy: Lazy<LocalDataStore> = inject()

    val viewModel: SettingViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.btnBack.setOnClickListener(SettingClickListener(this, 0))
        binding.layoutRate.setOnClickListener(SettingClickListener(this, 1))
        binding.layoutShare.setOnClickListener(SettingClickListener(this, 2))
        binding.layoutAutoBgRmHD.setOnClickListener(SettingClickListener(this, 3))
        binding.layoutPrivacy.setOnClickListener(SettingClickListener(this, 4))
        binding.layoutTerms.setOnClickListener(SettingClickListener(this, 6))
        binding.layoutFaq.setOnClickListener(SettingClickListener(this, 7))
        binding.layoutFeedback.setOnClickListener(SettingClickListener(this, 8))

        binding.swWatermark.isChecked = IxveLioPrefs.isWatermarkEnabled()
        binding.swWatermark.setOnCheckedChangeListener(WatermarkCheckedListener())

        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SettingCollectorSuspend(this, null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            viewModel.uiStateFlow3.collectLatest(SignInStateUpdater(this@SettingActivity, null) as suspend (Any?) -> Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        // The signed-in user of the "sign_in_firebase" app, which LoginActivity signs in.
        val user = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser
        viewModel.uiStateFlow3.value = UiState(user != null, user?.displayName ?: user?.email)
    }

    /** Shows the rows for the given premium state. */
    suspend fun updateSettingsState(isPremium: Boolean) {
        SwitchingCollector(this, 9).emit(isPremium)
    }

    companion object {
        const val requestCode = 0
    }
}

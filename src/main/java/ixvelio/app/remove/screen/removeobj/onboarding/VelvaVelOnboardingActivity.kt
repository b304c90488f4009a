package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import app.premium.BaseDialogActivity as BaseActivity
import ixvelio.app.remove.R

/**
 * Hosts the onboarding fragments through its layout; it holds no logic of its own.
 */
public class VelvaVelOnboardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_erase_onboarding)
    }
}

package ixvelio.app.remove.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts one fragment, named by class in its intent (navigation.IntentFactory.createIntent), with
 * the intent's extras as the fragment's arguments; the fragment sets the activity's result and
 * finishes it itself (the template list does so when a template is picked).
 */
class ContainerFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment on its own.
        if (savedInstanceState != null) return
        val fragmentClass = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
        if (fragmentClass == null) {
            finish()
            return
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        /** The intent extra naming the hosted fragment's class. */
        const val EXTRA_FRAGMENT_CLASS = "container_fragment_class"
    }
}

package coop.nisc.android.core.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import coop.nisc.android.core.databinding.ActivityWithToolbarSinglepaneBinding

/**
 * A screen of one fragment under a toolbar. The pane from onCreatePane is added under FRAGMENT_TAG
 * on the first start only; after a recreation the fragment manager restores it.
 */
abstract class BaseSinglePaneActivity : BaseActivity() {
    val FRAGMENT_TAG = "singlePaneFragment"
    private lateinit var binding: ActivityWithToolbarSinglepaneBinding

    protected abstract fun onCreatePane(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        binding = ActivityWithToolbarSinglepaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar stands in for the window's action bar, whatever the screen's theme.
        supportActionBar?.hide()
        binding.toolBarTitle.text = title
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.rootContainer.id, onCreatePane(), FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::binding.isInitialized) {
            binding.toolBarTitle.text = title
        }
    }

    fun hideToolbar() {
        binding.toolBar.visibility = View.GONE
    }
}

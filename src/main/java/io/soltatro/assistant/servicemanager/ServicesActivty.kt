/*
 * Hosts the service manager as three scrollable tabs. getCount, getFragment and getTitle must
 * agree on positions 0 to 2, which are internal, plugin and API services in that order. Any other
 * position throws IndexOutOfBoundsException.
 */
package io.soltatro.assistant.servicemanager

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import io.soltatro.assistant.R
import io.soltatro.assistant.android.activity.BaseMvvmTabActivity
import io.soltatro.assistant.databinding.ActivityServicesBinding
import kotlin.reflect.KClass

class ServicesActivty : BaseMvvmTabActivity<ActivityServicesBinding, ServicesActivityVM>() {

    override val viewModelClass: KClass<ServicesActivityVM>
        get() = ServicesActivityVM::class

    override val layoutId: Int
        get() = R.layout.activity_services

    /**
     * Adding a tab means raising this count and extending both when blocks below.
     */
    override fun getCount() = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab mode is set before initViewPager connects the tab layout to the view pager.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        initViewPager(binding.tabLayout, binding.viewPager)
    }

    override fun getFragment(position: Int): Fragment =
        when (position) {
            0 -> LocalServicesFragment()
            1 -> PluginServicesFragment()
            2 -> ApiServicesFragment()
            else -> throw IndexOutOfBoundsException()
        }

    override fun getTitle(position: Int) =
        when (position) {
            // These titles use the same strings as each fragment's own getTitle.
            0 -> getString(R.string.internal_services)
            1 -> getString(R.string.plugin_services)
            2 -> getString(R.string.api_services)
            else -> throw IndexOutOfBoundsException()
        }
}

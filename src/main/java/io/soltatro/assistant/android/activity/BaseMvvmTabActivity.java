/*
 * Base for tabbed screens: initViewPager wraps the subclass's getFragment, getCount and getTitle
 * in a FragmentStatePagerAdapter on the support fragment manager, then links the TabLayout so each
 * tab is labelled with getTitle. The subclass calls initViewPager once its layout views exist. The
 * state adapter drops off-screen fragments and keeps only their saved state, so getFragment can be
 * asked again for the same position.
 */
package io.soltatro.assistant.android.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import framework.view.MvvmActivity;
import framework.viewmodel.BaseViewModel;

public abstract class BaseMvvmTabActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends MvvmActivity<B, VM> {
    protected void initViewPager(@NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        PagerAdapter viewPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BaseMvvmTabActivity.this.getFragment(position);
            }

            @Override
            public int getCount() {
                return BaseMvvmTabActivity.this.getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return BaseMvvmTabActivity.this.getTitle(position);
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Positions run from 0 to getCount() - 1; getTitle uses the same range.
     */
    protected abstract Fragment getFragment(int position);

    protected abstract int getCount();

    protected abstract String getTitle(int position);
}

/*
 * Base for screens with a navigation drawer: it finds the DrawerLayout and NavigationView in its
 * layout, attaches a toolbar toggle, and sends menu selections to subclasses by item id.
 * mNavItemId remembers the last checked item, and mNavMenuId holds a custom menu id, with -1
 * meaning none. Subclasses supply the default item and the id-based selection handler.
 */
package io.soltatro.assistant.android.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import framework.view.MvvmActivity;
import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.R;

public abstract class BaseMvvmDrawerActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends MvvmActivity<B, VM> implements NavigationView.OnNavigationItemSelectedListener {
    protected DrawerLayout mDrawerLayout;

    private ActionBarDrawerToggle mDrawerToggle;

    private static final String NAV_MENU_ID = "navResourceId";
    private static final String NAV_ITEM_ID = "navItemId";
    private int mNavMenuId;
    private int mNavItemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after super.onCreate, because they must already be in the
        // content view. The toggle also uses getToolbar().
        initDrawer(findViewById(R.id.drawerLayout), findViewById(R.id.navigationView));

        // On a fresh start, the default item goes straight to the int overload, so nothing is
        // checked and the back stack is left alone; an id of 0 means no default. On restore, the
        // item id is read back (0 if missing) and no selection callback runs.
        if (savedInstanceState == null) {
            mNavItemId = getDefaultNavigationItemId();
            mNavMenuId = -1;
            if (mNavItemId != 0) {
                onNavigationItemSelected(mNavItemId);
            }
        } else {
            mNavItemId = savedInstanceState.getInt(NAV_ITEM_ID);
            mNavMenuId = savedInstanceState.getInt(NAV_MENU_ID, -1);
            // -1 is the marker for "no custom menu", matching the default passed to getInt above.
            if (mNavMenuId != -1) {
                setCustomMenuId(mNavMenuId);
            }
        }
    }

    public void setCustomMenuId(int menuId) {
        this.mNavMenuId = menuId;
    }

    /**
     * Index 0 is the open description and index 1 the close description given to the toggle. 0 for
     * both means no string resources.
     */
    public int[] getDrawerContentDesciptionResIds() {
        return new int[] {0, 0};
    }

    public abstract int getDefaultNavigationItemId();

    public abstract void onNavigationItemSelected(int itemId);

    private void initDrawer(final DrawerLayout drawerLayout, final NavigationView navigationView) {
        mDrawerLayout = drawerLayout;
        int[] contentDescriptions = getDrawerContentDesciptionResIds();
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, getToolbar(), contentDescriptions[0], contentDescriptions[1]) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle icon at its closed-state
                // drawing while the drawer slides.
                super.onDrawerSlide(drawerView, 0);
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Turning on the home button lets the toggle icon show and its taps reach
        // onOptionsItemSelected.
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        if (menuItem.isCheckable()) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            menuItem.setChecked(true);
            mNavItemId = menuItem.getItemId();
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        onNavigationItemSelected(menuItem.getItemId());
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle must hear about configuration changes so that it can refresh its icon.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home taps are used by the toggle to open or close the drawer; every other item falls
        // through to the superclass.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

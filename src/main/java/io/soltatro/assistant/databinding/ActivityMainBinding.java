/*
 * Declares the binding type for the activity_main layout. It has typed fields for the views that
 * carry ids, the two bindable variables, and static factories that inflate or bind that layout. A
 * concrete subclass implements setVm and setView, and the getters return the stored fields. Each
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_main. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import io.soltatro.assistant.R;
import io.soltatro.assistant.android.view.SoltatroLogoView;
import io.soltatro.assistant.main.MainActivityCallback;
import io.soltatro.assistant.main.MainActivityViewModel;

/**
 * Base binding for activity_main. It exposes the views with ids and holds the view model (vm) and
 * the activity callback (view).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton buttonFavorites;

  @NonNull
  public final ImageButton buttonHistory;

  @NonNull
  public final ImageButton buttonKeyboard;

  @NonNull
  public final SoltatroLogoView buttonMic;

  @NonNull
  public final CardView content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainActivityViewModel mVm;

  /**
   * A second variable, separate from vm, with its own abstract setter.
   */
  @Bindable
  protected MainActivityCallback mView;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches; the views
   * arrive already looked up by the subclass and stay the same instances for the binding's life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageButton buttonFavorites, ImageButton buttonHistory,
      ImageButton buttonKeyboard, SoltatroLogoView buttonMic, CardView content,
      DrawerLayout drawerLayout, EditText editInput, NavigationView navigationView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.buttonFavorites = buttonFavorites;
    this.buttonHistory = buttonHistory;
    this.buttonKeyboard = buttonKeyboard;
    this.buttonMic = buttonMic;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.editInput = editInput;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract because storing the value and scheduling any rebind depend on the layout's
   * expressions.
   */
  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    // Null until a value has been stored.
    return mVm;
  }

  public abstract void setView(@Nullable MainActivityCallback view);

  @Nullable
  public MainActivityCallback getView() {
    return mView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout to map; the cast assumes view is the root of an
    // activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

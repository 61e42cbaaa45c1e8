/*
 * Declares typed fields for the views of the fragment_search_screen data-binding layout, plus
 * static factories that create instances. Creation goes through ViewDataBinding's inflateInternal
 * and bind, which resolve the layout id to a concrete subclass. Each non-deprecated overload
 * forwards to a deprecated one, passing DataBindingUtil's default component. The three included
 * sub-layouts are exposed as nested bindings that may be null.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonia.consumer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a subclass finds the views and passes them to the protected constructor, which only
 * stores them.
 */
public abstract class FragmentSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final TabItem bodyTypeTab;

  @NonNull
  public final TabItem makesTab;

  @NonNull
  public final RecyclerView recyclerContainer;

  /**
   * Null when the included layout's view is absent from the tree, so callers must check it; the
   * same holds for searchScreenEmptyView and zipCodeContainer.
   */
  @Nullable
  public final SavedSearchesEmptyViewBinding savedSearchesEmptyView;

  @NonNull
  public final TabItem savedSearchesTab;

  @Nullable
  public final EmptyViewBinding searchScreenEmptyView;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final ViewZipcodeSuggestionBinding zipCodeContainer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem bodyTypeTab, TabItem makesTab, RecyclerView recyclerContainer,
      SavedSearchesEmptyViewBinding savedSearchesEmptyView, TabItem savedSearchesTab,
      EmptyViewBinding searchScreenEmptyView, TabLayout tabLayout,
      ViewZipcodeSuggestionBinding zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTypeTab = bodyTypeTab;
    this.makesTab = makesTab;
    this.recyclerContainer = recyclerContainer;
    this.savedSearchesEmptyView = savedSearchesEmptyView;
    this.savedSearchesTab = savedSearchesTab;
    this.searchScreenEmptyView = searchScreenEmptyView;
    this.tabLayout = tabLayout;
    this.zipCodeContainer = zipCodeContainer;
  }

  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the view tree and the binding class; root and attachToRoot follow
    // LayoutInflater's meaning.
    return ViewDataBinding.<FragmentSearchScreenBinding>inflateInternal(inflater, R.layout.fragment_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false creates the tree detached from any parent.
    return ViewDataBinding.<FragmentSearchScreenBinding>inflateInternal(inflater, R.layout.fragment_search_screen, null, false, component);
  }

  @NonNull
  public static FragmentSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated fragment_search_screen tree, since the layout id
    // passed here is what selects this binding type for the cast.
    return (FragmentSearchScreenBinding)bind(component, view, R.layout.fragment_search_screen);
  }
}

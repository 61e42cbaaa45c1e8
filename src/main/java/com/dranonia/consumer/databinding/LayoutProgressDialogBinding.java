/*
 * Declares the typed holder for R.layout.layout_progress_dialog under the data binding library,
 * exposing its single TextView, progressBar. Unlike the other bindings here, it is abstract and
 * extends ViewDataBinding. Every inflate and bind overload picks a component, by default
 * DataBindingUtil.getDefaultComponent(), and delegates to ViewDataBinding, which creates the
 * object and supplies the view reference to the constructor.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public abstract class LayoutProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView progressBar;

  /**
   * The component, root and _localFieldCount are forwarded unchanged to ViewDataBinding;
   * progressBar is the only view this class keeps.
   */
  protected LayoutProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and shouldn't be touched.
   * Use {@link getDefaultComponent} from the DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding built for it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and shouldn't be touched.
   * Use {@link getDefaultComponent} from the DataBindingUtil
   */
  @Deprecated
  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // parent, so the container it is later added to decides its sizing.
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, null, false, component);
  }

  public static LayoutProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This routine is deprecated and shouldn't be touched.
   * Use {@link getDefaultComponent} from the DataBindingUtil
   */
  @Deprecated
  public static LayoutProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for view, and the cast narrows
    // the general result to this type.
    return (LayoutProgressDialogBinding)bind(component, view, R.layout.layout_progress_dialog);
  }
}

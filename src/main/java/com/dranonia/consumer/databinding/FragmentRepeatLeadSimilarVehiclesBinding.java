package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.SimilarVehiclesViewModel;

import java.lang.Boolean;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRepeatLeadSimilarVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Button sellMyCar;

  @NonNull
  public final RecyclerView similarCarsRecyclerView;

  @NonNull
  public final TextView viewDealerInventory;

  @Bindable
  protected SimilarVehiclesViewModel mDataConext;

  @Bindable
  protected Boolean mSellMyCarEligible;

  protected FragmentRepeatLeadSimilarVehiclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView instructionText, Button sellMyCar,
      RecyclerView similarCarsRecyclerView, TextView viewDealerInventory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionText = instructionText;
    this.sellMyCar = sellMyCar;
    this.similarCarsRecyclerView = similarCarsRecyclerView;
    this.viewDealerInventory = viewDealerInventory;
  }

  public abstract void setDataConext(@Nullable SimilarVehiclesViewModel dataConext);

  @Nullable
  public SimilarVehiclesViewModel getDataConext() {
    return mDataConext;
  }

  public abstract void setSellMyCarEligible(@Nullable Boolean sellMyCarEligible);

  @Nullable
  public Boolean getSellMyCarEligible() {
    return mSellMyCarEligible;
  }

  @NonNull
  public static FragmentRepeatLeadSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_repeat_lead_similar_vehicles, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRepeatLeadSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepeatLeadSimilarVehiclesBinding>inflateInternal(inflater, R.layout.fragment_repeat_lead_similar_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepeatLeadSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_repeat_lead_similar_vehicles, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRepeatLeadSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepeatLeadSimilarVehiclesBinding>inflateInternal(inflater, R.layout.fragment_repeat_lead_similar_vehicles, null, false, component);
  }

  public static FragmentRepeatLeadSimilarVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRepeatLeadSimilarVehiclesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRepeatLeadSimilarVehiclesBinding)bind(component, view, R.layout.fragment_repeat_lead_similar_vehicles);
  }
}

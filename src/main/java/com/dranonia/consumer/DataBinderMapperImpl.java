/*
 * Turns an inflated layout's root view into its data binding object, and maps between binding
 * tags, layout resource ids and bindable property names. getDataBinder first translates the
 * resource id into a local number. It then checks the root view's tag against the one expected for
 * that layout and builds the matching binding. getLayoutId goes the other way, from a tag back to
 * the resource id, and convertBrIdToString turns a BR id into its name. Static tables, filled when
 * their classes load, back all three lookups, and collectDependencies adds the base adapters'
 * mapper.
 */
package com.dranonia.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranonia.consumer.databinding.ActivityEditProfileBindingImpl;
import com.dranonia.consumer.databinding.ActivityVehicleDetailsBindingImpl;
import com.dranonia.consumer.databinding.BottomDrawerVehicleDetailsLayoutBindingImpl;
import com.dranonia.consumer.databinding.BottomSheetRepeatLeadBindingImpl;
import com.dranonia.consumer.databinding.FragmentDealerCpoInfoBindingImpl;
import com.dranonia.consumer.databinding.FragmentEditLeadInfoBindingImpl;
import com.dranonia.consumer.databinding.FragmentLocationBindingImpl;
import com.dranonia.consumer.databinding.FragmentMessageFormBindingImpl;
import com.dranonia.consumer.databinding.FragmentOneTrustBindingImpl;
import com.dranonia.consumer.databinding.FragmentPrivacyBindingImpl;
import com.dranonia.consumer.databinding.FragmentRepeatLeadSimilarVehiclesBindingImpl;
import com.dranonia.consumer.databinding.FragmentSearchScreenBindingImpl;
import com.dranonia.consumer.databinding.FragmentSimilarVehiclesBindingImpl;
import com.dranonia.consumer.databinding.LayoutProgressDialogBindingImpl;
import com.dranonia.consumer.databinding.ListItemCpoLogoBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup table returns 0 for a layout it does not hold, so
   * 0 means the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;
  private static final int LAYOUT_ACTIVITYVEHICLEDETAILS = 2;
  private static final int LAYOUT_BOTTOMDRAWERVEHICLEDETAILSLAYOUT = 3;
  private static final int LAYOUT_BOTTOMSHEETREPEATLEAD = 4;
  private static final int LAYOUT_FRAGMENTDEALERCPOINFO = 5;
  private static final int LAYOUT_FRAGMENTEDITLEADINFO = 6;
  private static final int LAYOUT_FRAGMENTLOCATION = 7;
  private static final int LAYOUT_FRAGMENTMESSAGEFORM = 8;
  private static final int LAYOUT_FRAGMENTONETRUST = 9;
  private static final int LAYOUT_FRAGMENTPRIVACY = 10;
  private static final int LAYOUT_FRAGMENTREPEATLEADSIMILARVEHICLES = 11;
  private static final int LAYOUT_FRAGMENTSEARCHSCREEN = 12;
  private static final int LAYOUT_FRAGMENTSIMILARVEHICLES = 13;
  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 14;
  private static final int LAYOUT_LISTITEMCPOLOGO = 15;

  /**
   * Maps a resource id to its local number, with one entry per layout this mapper can bind, sized
   * for its 15 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are R.layout resource ids, and values are the local numbers the switch in getDataBinder
    // cases on; for example, R.layout.activity_edit_profile maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.activity_vehicle_details, LAYOUT_ACTIVITYVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.bottom_drawer_vehicle_details_layout, LAYOUT_BOTTOMDRAWERVEHICLEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.bottom_sheet_repeat_lead, LAYOUT_BOTTOMSHEETREPEATLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_dealer_cpo_info, LAYOUT_FRAGMENTDEALERCPOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_edit_lead_info, LAYOUT_FRAGMENTEDITLEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_message_form, LAYOUT_FRAGMENTMESSAGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_one_trust, LAYOUT_FRAGMENTONETRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_repeat_lead_similar_vehicles, LAYOUT_FRAGMENTREPEATLEADSIMILARVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_search_screen, LAYOUT_FRAGMENTSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.fragment_similar_vehicles, LAYOUT_FRAGMENTSIMILARVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.consumer.R.layout.list_item_cpo_logo, LAYOUT_LISTITEMCPOLOGO);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the layout is not in this
   * mapper's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is how unknown layouts fall through to
    // the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from, and the binding is built only
      // when it matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout. For example,
      // R.layout.fragment_privacy gives local 10, which accepts only the tag
      // "layout/fragment_privacy_0" and builds FragmentPrivacyBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match.
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          // A tag that names another layout is reported with the received value; for example,
          // local 1 with the tag "layout/fragment_location_0" throws here.
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEDETAILS: {
          if ("layout/activity_vehicle_details_0".equals(tag)) {
            return new ActivityVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDRAWERVEHICLEDETAILSLAYOUT: {
          if ("layout/bottom_drawer_vehicle_details_layout_0".equals(tag)) {
            return new BottomDrawerVehicleDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_drawer_vehicle_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPEATLEAD: {
          if ("layout/bottom_sheet_repeat_lead_0".equals(tag)) {
            return new BottomSheetRepeatLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_repeat_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERCPOINFO: {
          if ("layout/fragment_dealer_cpo_info_0".equals(tag)) {
            return new FragmentDealerCpoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_cpo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLEADINFO: {
          if ("layout/fragment_edit_lead_info_0".equals(tag)) {
            return new FragmentEditLeadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lead_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEFORM: {
          if ("layout/fragment_message_form_0".equals(tag)) {
            return new FragmentMessageFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONETRUST: {
          if ("layout/fragment_one_trust_0".equals(tag)) {
            return new FragmentOneTrustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_trust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPEATLEADSIMILARVEHICLES: {
          if ("layout/fragment_repeat_lead_similar_vehicles_0".equals(tag)) {
            return new FragmentRepeatLeadSimilarVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat_lead_similar_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSCREEN: {
          if ("layout/fragment_search_screen_0".equals(tag)) {
            return new FragmentSearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILARVEHICLES: {
          if ("layout/fragment_similar_vehicles_0".equals(tag)) {
            return new FragmentSimilarVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSDIALOG: {
          if ("layout/layout_progress_dialog_0".equals(tag)) {
            return new LayoutProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCPOLOGO: {
          if ("layout/list_item_cpo_logo_0".equals(tag)) {
            return new ListItemCpoLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cpo_logo is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from the table; null here means this mapper has no binding
    // for it.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views; the first view's tag is the one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so index 0 below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view path; unknown layouts skip straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so a known layout whose first view is tagged
      // still ends in the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id; a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here first loads InnerLayoutIdLookup, which fills its table in its static
    // block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id, and a missing key comes back null from the HashMap and becomes 0. For
    // example, "layout/fragment_location_0" returns R.layout.fragment_location.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the property name; for example, 5 gives "name". An id outside 0 to 11 gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one builds on; the base adapters' mapper is the single entry, so
   * lookups can include its bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built when convertBrIdToString first reads it, because a nested class's static
   * block runs on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys and names mirror the BR constants one to one, so a new bindable property needs an
      // entry here with the same number.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataConext");
      sKeys.put(2, "dataContext");
      sKeys.put(3, "franchisePartnerships");
      sKeys.put(4, "messageSentSuccess");
      sKeys.put(5, "name");
      sKeys.put(6, "newUser");
      sKeys.put(7, "observableLeadSource");
      sKeys.put(8, "observableVehicleSubject");
      sKeys.put(9, "oneClickEnabledObservable");
      sKeys.put(10, "partnerSingle");
      sKeys.put(11, "sellMyCarEligible");
    }
  }

  /**
   * Maps each tag to its resource id, the inverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the same string getDataBinder accepts for that layout, so the id getLayoutId
      // returns, passed to getDataBinder with the same view, passes its tag check.
      sKeys.put("layout/activity_edit_profile_0", com.dranonia.consumer.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_vehicle_details_0", com.dranonia.consumer.R.layout.activity_vehicle_details);
      sKeys.put("layout/bottom_drawer_vehicle_details_layout_0", com.dranonia.consumer.R.layout.bottom_drawer_vehicle_details_layout);
      sKeys.put("layout/bottom_sheet_repeat_lead_0", com.dranonia.consumer.R.layout.bottom_sheet_repeat_lead);
      sKeys.put("layout/fragment_dealer_cpo_info_0", com.dranonia.consumer.R.layout.fragment_dealer_cpo_info);
      sKeys.put("layout/fragment_edit_lead_info_0", com.dranonia.consumer.R.layout.fragment_edit_lead_info);
      sKeys.put("layout/fragment_location_0", com.dranonia.consumer.R.layout.fragment_location);
      sKeys.put("layout/fragment_message_form_0", com.dranonia.consumer.R.layout.fragment_message_form);
      sKeys.put("layout/fragment_one_trust_0", com.dranonia.consumer.R.layout.fragment_one_trust);
      sKeys.put("layout/fragment_privacy_0", com.dranonia.consumer.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_repeat_lead_similar_vehicles_0", com.dranonia.consumer.R.layout.fragment_repeat_lead_similar_vehicles);
      sKeys.put("layout/fragment_search_screen_0", com.dranonia.consumer.R.layout.fragment_search_screen);
      sKeys.put("layout/fragment_similar_vehicles_0", com.dranonia.consumer.R.layout.fragment_similar_vehicles);
      sKeys.put("layout/layout_progress_dialog_0", com.dranonia.consumer.R.layout.layout_progress_dialog);
      sKeys.put("layout/list_item_cpo_logo_0", com.dranonia.consumer.R.layout.list_item_cpo_logo);
    }
  }
}

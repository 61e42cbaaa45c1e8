/*
 * Builds typed access to the dialog_experiment_chooser layout. The inflate overloads create the
 * LinearLayout tree and pass it to bind. bind looks up the content container and then each switch
 * by id, returning a binding only when all are found. A lookup that returns null ends the search,
 * and the failed id is turned into its resource name for the NullPointerException message.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.DranoniaSwitchView;

/**
 * Binding for dialog_experiment_chooser. It holds the content container and two DranoniaSwitchView
 * toggles, and all three are required.
 */
public final class DialogExperimentChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DranoniaSwitchView enableMocking;

  @NonNull
  public final DranoniaSwitchView enableTpPlacement;

  /**
   * Only reachable from bind, after every argument has been found non-null.
   */
  private DialogExperimentChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull DranoniaSwitchView enableMocking,
      @NonNull DranoniaSwitchView enableTpPlacement) {
    this.rootView = rootView;
    this.content = content;
    this.enableMocking = enableMocking;
    this.enableTpPlacement = enableTpPlacement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperimentChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView, so pass a parent whenever
   * attaching.
   */
  @NonNull
  public static DialogExperimentChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_experiment_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperimentChooserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below,
    // carrying the failed id in id.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enableMocking;
      DranoniaSwitchView enableMocking = rootView.findViewById(id);
      if (enableMocking == null) {
        break missingId;
      }

      // Both switches share the DranoniaSwitchView type, so they are told apart only by their ids.
      id = R.id.enableTpPlacement;
      DranoniaSwitchView enableTpPlacement = rootView.findViewById(id);
      if (enableTpPlacement == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; content is a separate child with its own id, not
      // the root.
      return new DialogExperimentChooserBinding((LinearLayout) rootView, content, enableMocking,
          enableTpPlacement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

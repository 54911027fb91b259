/*
 * Wraps the list_radio_item layout, whose root is a single RadioButton that is also exposed as
 * multiSectionListItemRadioButton. inflate creates the button and adds it to a parent only on
 * request, and bind wraps a button that already exists.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ListRadioItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton multiSectionListItemRadioButton;

  private ListRadioItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton multiSectionListItemRadioButton) {
    this.rootView = rootView;
    this.multiSectionListItemRadioButton = multiSectionListItemRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated unattached so that parent only supplies layout params. It is added by
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRadioItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root view is the radio button itself, so both fields refer
    // to one object. Any view that is not a RadioButton throws ClassCastException here.
    RadioButton multiSectionListItemRadioButton = (RadioButton) rootView;

    return new ListRadioItemBinding((RadioButton) rootView, multiSectionListItemRadioButton);
  }
}

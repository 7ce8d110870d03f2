/*
 * Binds the ticket activation confirmation layout, rooted at a NestedScrollView, to typed view
 * references. bind looks up twenty-six child views by id, and only when every one is found does
 * the private constructor store them in public final fields. Fields come in groups: a label,
 * container and spinner for each of the from and to stations, a train label, container and text
 * view, and a slider with its minimum and maximum text views. The binding keeps no further state,
 * and a missing view aborts with a NullPointerException naming the first absent id.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

@SuppressWarnings("all")
public final class FragmentConfirmActivationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to NestedScrollView, so a layout with any other root
   * type throws a ClassCastException before the constructor runs.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Outer container for the train-related fields that follow. Like every field here, it is
   * assigned once in the constructor and is never null after bind returns.
   */
  @NonNull
  public final LinearLayout confirmActivationAmtrakLyt;

  @NonNull
  public final TextViewEx confirmActivationAmtrakTrainLbl;

  @NonNull
  public final LinearLayout confirmActivationAmtrakTrainLyt;

  /**
   * Typed TextViewEx, not a spinner widget, so it is driven by setting text. The lookup succeeds
   * only if the layout places a TextViewEx, or a subclass of it, under this id.
   */
  @NonNull
  public final TextViewEx confirmActivationAmtrakTrainSpinner;

  @NonNull
  public final TextViewEx confirmActivationFromStationLbl;

  @NonNull
  public final LinearLayout confirmActivationFromStationLyt;

  /**
   * AppCompatSpinner for the departure station. This and the to-station spinner are the only
   * spinner widgets in this binding; neither has an adapter set here.
   */
  @NonNull
  public final AppCompatSpinner confirmActivationFromStationSpinner;

  @NonNull
  public final TextViewEx confirmActivationMessage;

  @NonNull
  public final TextViewEx confirmActivationRidesRemaining;

  /**
   * Material Slider. Its value range lives on the Slider itself; the min and max text views that
   * follow show bounds separately, and this class does not link them to the slider.
   */
  @NonNull
  public final Slider confirmActivationRidesSlider;

  @NonNull
  public final TextViewEx confirmActivationRidesSliderMax;

  @NonNull
  public final TextViewEx confirmActivationRidesSliderMin;

  /**
   * Container for the min and max labels. It is looked up independently, so finding it does not
   * guarantee that the labels inside it are found.
   */
  @NonNull
  public final LinearLayout confirmActivationRidesSliderMinMax;

  @NonNull
  public final TextViewEx confirmActivationRouteId;

  @NonNull
  public final TextViewEx confirmActivationRouteName;

  /**
   * The only ImageView in this binding; all other ticket details are TextViewEx fields.
   */
  @NonNull
  public final ImageView confirmActivationTicketImage;

  @NonNull
  public final TextViewEx confirmActivationTicketNumber;

  @NonNull
  public final TextViewEx confirmActivationTicketPrice;

  @NonNull
  public final TextViewEx confirmActivationTicketStops;

  @NonNull
  public final TextViewEx confirmActivationTicketType;

  @NonNull
  public final TextViewEx confirmActivationTicketTypeDescription;

  @NonNull
  public final TextViewEx confirmActivationTicketZones;

  @NonNull
  public final TextViewEx confirmActivationToStationLbl;

  @NonNull
  public final LinearLayout confirmActivationToStationLyt;

  @NonNull
  public final AppCompatSpinner confirmActivationToStationSpinner;

  /**
   * The single button in this layout. Like the other fields, it is exposed directly, so click
   * handling is attached by whoever holds the binding.
   */
  @NonNull
  public final ButtonEx confirmActivationUseTicketButton;

  /**
   * Private, so bind is the only way to create an instance. Its twenty-six view parameters arrive
   * in the same order as the lookups, and bind ensures each one is non-null.
   */
  private FragmentConfirmActivationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout confirmActivationAmtrakLyt,
      @NonNull TextViewEx confirmActivationAmtrakTrainLbl,
      @NonNull LinearLayout confirmActivationAmtrakTrainLyt,
      @NonNull TextViewEx confirmActivationAmtrakTrainSpinner,
      @NonNull TextViewEx confirmActivationFromStationLbl,
      @NonNull LinearLayout confirmActivationFromStationLyt,
      @NonNull AppCompatSpinner confirmActivationFromStationSpinner,
      @NonNull TextViewEx confirmActivationMessage,
      @NonNull TextViewEx confirmActivationRidesRemaining,
      @NonNull Slider confirmActivationRidesSlider,
      @NonNull TextViewEx confirmActivationRidesSliderMax,
      @NonNull TextViewEx confirmActivationRidesSliderMin,
      @NonNull LinearLayout confirmActivationRidesSliderMinMax,
      @NonNull TextViewEx confirmActivationRouteId, @NonNull TextViewEx confirmActivationRouteName,
      @NonNull ImageView confirmActivationTicketImage,
      @NonNull TextViewEx confirmActivationTicketNumber,
      @NonNull TextViewEx confirmActivationTicketPrice,
      @NonNull TextViewEx confirmActivationTicketStops,
      @NonNull TextViewEx confirmActivationTicketType,
      @NonNull TextViewEx confirmActivationTicketTypeDescription,
      @NonNull TextViewEx confirmActivationTicketZones,
      @NonNull TextViewEx confirmActivationToStationLbl,
      @NonNull LinearLayout confirmActivationToStationLyt,
      @NonNull AppCompatSpinner confirmActivationToStationSpinner,
      @NonNull ButtonEx confirmActivationUseTicketButton) {
    this.rootView = rootView;
    this.confirmActivationAmtrakLyt = confirmActivationAmtrakLyt;
    this.confirmActivationAmtrakTrainLbl = confirmActivationAmtrakTrainLbl;
    this.confirmActivationAmtrakTrainLyt = confirmActivationAmtrakTrainLyt;
    this.confirmActivationAmtrakTrainSpinner = confirmActivationAmtrakTrainSpinner;
    this.confirmActivationFromStationLbl = confirmActivationFromStationLbl;
    this.confirmActivationFromStationLyt = confirmActivationFromStationLyt;
    this.confirmActivationFromStationSpinner = confirmActivationFromStationSpinner;
    this.confirmActivationMessage = confirmActivationMessage;
    this.confirmActivationRidesRemaining = confirmActivationRidesRemaining;
    this.confirmActivationRidesSlider = confirmActivationRidesSlider;
    this.confirmActivationRidesSliderMax = confirmActivationRidesSliderMax;
    this.confirmActivationRidesSliderMin = confirmActivationRidesSliderMin;
    this.confirmActivationRidesSliderMinMax = confirmActivationRidesSliderMinMax;
    this.confirmActivationRouteId = confirmActivationRouteId;
    this.confirmActivationRouteName = confirmActivationRouteName;
    this.confirmActivationTicketImage = confirmActivationTicketImage;
    this.confirmActivationTicketNumber = confirmActivationTicketNumber;
    this.confirmActivationTicketPrice = confirmActivationTicketPrice;
    this.confirmActivationTicketStops = confirmActivationTicketStops;
    this.confirmActivationTicketType = confirmActivationTicketType;
    this.confirmActivationTicketTypeDescription = confirmActivationTicketTypeDescription;
    this.confirmActivationTicketZones = confirmActivationTicketZones;
    this.confirmActivationToStationLbl = confirmActivationToStationLbl;
    this.confirmActivationToStationLyt = confirmActivationToStationLyt;
    this.confirmActivationToStationSpinner = confirmActivationToStationSpinner;
    this.confirmActivationUseTicketButton = confirmActivationUseTicketButton;
  }

  /**
   * Returns the same object bind was given, narrowed to NestedScrollView so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). No parent means the root's XML layout attributes
   * are not applied to any container, and nothing is attached.
   */
  @NonNull
  public static FragmentConfirmActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false. The root then gets layout parameters
    // suited to parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_confirm_activation, parent, false);
    // Requires a non-null parent when attachToParent is true. addView appends the root as the
    // parent's last child, and binding happens afterwards on the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from fragment_confirm_activation. Nothing is inflated here,
   * and repeated calls on one tree return separate bindings that share the same view objects.
   */
  @NonNull
  public static FragmentConfirmActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block whose only normal exit is the return at its end. Any break leaves id set to
    // the failed lookup's id for the error message below.
    missingId: {
      id = R.id.confirm_activation_amtrak_lyt;
      LinearLayout confirmActivationAmtrakLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationAmtrakLyt == null) {
        // The first failed lookup ends the search. If the train layout and the message were both
        // missing, only confirm_activation_amtrak_lyt would appear in the exception.
        break missingId;
      }

      id = R.id.confirm_activation_amtrak_train_lbl;
      TextViewEx confirmActivationAmtrakTrainLbl = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationAmtrakTrainLbl == null) {
        break missingId;
      }

      id = R.id.confirm_activation_amtrak_train_lyt;
      LinearLayout confirmActivationAmtrakTrainLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationAmtrakTrainLyt == null) {
        break missingId;
      }

      id = R.id.confirm_activation_amtrak_train_spinner;
      TextViewEx confirmActivationAmtrakTrainSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationAmtrakTrainSpinner == null) {
        break missingId;
      }

      id = R.id.confirm_activation_from_station_lbl;
      TextViewEx confirmActivationFromStationLbl = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationFromStationLbl == null) {
        break missingId;
      }

      id = R.id.confirm_activation_from_station_lyt;
      LinearLayout confirmActivationFromStationLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationFromStationLyt == null) {
        break missingId;
      }

      id = R.id.confirm_activation_from_station_spinner;
      // The found view is cast to the declared type on assignment. A view of the wrong class under
      // this id throws a ClassCastException here rather than reaching the missing-view path.
      AppCompatSpinner confirmActivationFromStationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationFromStationSpinner == null) {
        break missingId;
      }

      id = R.id.confirm_activation_message;
      TextViewEx confirmActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationMessage == null) {
        break missingId;
      }

      id = R.id.confirm_activation_rides_remaining;
      TextViewEx confirmActivationRidesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRidesRemaining == null) {
        break missingId;
      }

      id = R.id.confirm_activation_rides_slider;
      Slider confirmActivationRidesSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRidesSlider == null) {
        break missingId;
      }

      id = R.id.confirm_activation_rides_slider_max;
      TextViewEx confirmActivationRidesSliderMax = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRidesSliderMax == null) {
        break missingId;
      }

      id = R.id.confirm_activation_rides_slider_min;
      TextViewEx confirmActivationRidesSliderMin = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRidesSliderMin == null) {
        break missingId;
      }

      id = R.id.confirm_activation_rides_slider_min_max;
      LinearLayout confirmActivationRidesSliderMinMax = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRidesSliderMinMax == null) {
        break missingId;
      }

      id = R.id.confirm_activation_route_id;
      TextViewEx confirmActivationRouteId = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRouteId == null) {
        break missingId;
      }

      id = R.id.confirm_activation_route_name;
      TextViewEx confirmActivationRouteName = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationRouteName == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_image;
      ImageView confirmActivationTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketImage == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_number;
      TextViewEx confirmActivationTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketNumber == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_price;
      TextViewEx confirmActivationTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketPrice == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_stops;
      TextViewEx confirmActivationTicketStops = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketStops == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_type;
      TextViewEx confirmActivationTicketType = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketType == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_type_description;
      TextViewEx confirmActivationTicketTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketTypeDescription == null) {
        break missingId;
      }

      id = R.id.confirm_activation_ticket_zones;
      TextViewEx confirmActivationTicketZones = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationTicketZones == null) {
        break missingId;
      }

      id = R.id.confirm_activation_to_station_lbl;
      TextViewEx confirmActivationToStationLbl = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationToStationLbl == null) {
        break missingId;
      }

      id = R.id.confirm_activation_to_station_lyt;
      LinearLayout confirmActivationToStationLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationToStationLyt == null) {
        break missingId;
      }

      id = R.id.confirm_activation_to_station_spinner;
      AppCompatSpinner confirmActivationToStationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationToStationSpinner == null) {
        break missingId;
      }

      id = R.id.confirm_activation_use_ticket_button;
      ButtonEx confirmActivationUseTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmActivationUseTicketButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root is a
      // NestedScrollView, matching the field type and getRoot.
      return new FragmentConfirmActivationBinding((NestedScrollView) rootView,
          confirmActivationAmtrakLyt, confirmActivationAmtrakTrainLbl, confirmActivationAmtrakTrainLyt,
          confirmActivationAmtrakTrainSpinner, confirmActivationFromStationLbl,
          confirmActivationFromStationLyt, confirmActivationFromStationSpinner,
          confirmActivationMessage, confirmActivationRidesRemaining, confirmActivationRidesSlider,
          confirmActivationRidesSliderMax, confirmActivationRidesSliderMin,
          confirmActivationRidesSliderMinMax, confirmActivationRouteId, confirmActivationRouteName,
          confirmActivationTicketImage, confirmActivationTicketNumber, confirmActivationTicketPrice,
          confirmActivationTicketStops, confirmActivationTicketType,
          confirmActivationTicketTypeDescription, confirmActivationTicketZones,
          confirmActivationToStationLbl, confirmActivationToStationLyt, confirmActivationToStationSpinner,
          confirmActivationUseTicketButton);
    }
    // getResourceName returns package:type/entry. For example, a missing use-ticket button
    // produces a message ending in id/confirm_activation_use_ticket_button.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so holders of a binding can use every field without
    // null checks. Callers of inflate or bind see this exception directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a confirmation dialog for the route ticket passed in the arguments, then hands that ticket
 * to a listener when the user confirms. onCreateView reads the arguments, and initWidgets fills in
 * the details and a rides slider for multi-ride tickets. For "AmtrakStepUp" tickets it also
 * fetches stations, fills two station spinners, fetches trains for the chosen pair and preselects
 * one; a separate picker dialog can change the train through amtrakTrainSelected. The station
 * spinners keep the chosen labels in fromAmtrakStation and toAmtrakStation. useTicketClick maps
 * those labels back to station codes and writes them onto the ticket. setUseTicketListener must be
 * called before the button is pressed, because the click does nothing without a listener.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.slider.Slider;
import com.bravozo.base.BaseDialogFragment;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.AmtrakStation;
import org.brarenor.mt.mobiletickets.api.models.AmtrakTrain;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.databinding.FragmentConfirmActivationBinding;
import org.brarenor.mt.mobiletickets.interfaces.UseTicketListener;

/**
 * Implements the train-selected callback so SelectAmtrakTrainDialogFragment can report the user's
 * choice back into this dialog.
 */
public class ConfirmActivationFragment extends BaseDialogFragment implements SelectAmtrakTrainDialogFragment.AmtrakTrainSelectedCallback {

    FragmentConfirmActivationBinding binding;
    /**
     * Placeholder text for the train field and for the station spinners when there are no
     * stations; getAmtrakTrains treats it as "no station chosen".
     */
    public final String SELECT_VALUE = "- select -";

    /**
     * Read from the arguments; when it stays 0, closing the dialog without using the ticket sends
     * the activity back.
     */
    int numOfRoutes = 0;
    /**
     * Set to true only after the ticket has been handed to the listener, so onDismiss can tell a
     * confirmed close from a cancel.
     */
    boolean processing = false;
    UseTicketListener useTicketListener;
    RouteTicket userSelectedTicket;
    Vibrator vibrator;
    String fareTypeImageURL;
    /**
     * Station list index matches spinner position, because both spinners are built from these
     * labels in the same order.
     */
    List<AmtrakStation> amtrakStations = new ArrayList<>();
    /**
     * Filled in place by setAmtrakTrains, and the same list object is passed to the train picker.
     */
    ArrayList<AmtrakTrain> amtrakTrains = new ArrayList<>();
    AmtrakTrain selectedAmtrakTrain;
    /**
     * The from and to fields hold station labels, not codes; codes are looked up by label whenever
     * a request or activation needs them.
     */
    String fromAmtrakStation;
    String toAmtrakStation;

    /**
     * A null or empty response is ignored, so the previous list and spinners stay as they were.
     */
    private void setAmtrakStations(List<AmtrakStation> amtrakStations) {
        if (!CollectionUtils.isEmpty(amtrakStations)) {
            this.amtrakStations = amtrakStations;
            initFromStationSpinner();
            initToStationSpinner();
        }
    }


    /**
     * A non-empty result refills the existing list and preselects its first train. A null or empty
     * result resets the field to the grey placeholder and clears the selection, which blocks
     * activation until trains are loaded again.
     */
    private void setAmtrakTrains(List<AmtrakTrain> trains) {
        if (!CollectionUtils.isEmpty(trains)) {
            amtrakTrains.clear();
            amtrakTrains.addAll(trains);
            selectAmtrakTrain(trains.get(0));
        } else {
            amtrakTrains = new ArrayList<>();
            binding.confirmActivationAmtrakTrainSpinner.setTextColor(App.getContext().getResources().getColor(R.color.colorDarkerGrey));
            binding.confirmActivationAmtrakTrainSpinner.setText(SELECT_VALUE);
            selectedAmtrakTrain = null;
        }
    }

    /**
     * Records the choice and shows it in the primary colour as "name - number", for example a
     * train named "Regional" numbered "171" reads "Regional - 171".
     */
    private void selectAmtrakTrain(AmtrakTrain amtrakTrain) {
        selectedAmtrakTrain = amtrakTrain;
        binding.confirmActivationAmtrakTrainSpinner.setTextColor(App.getContext().getResources().getColor(R.color.colorPrimary));
        binding.confirmActivationAmtrakTrainSpinner.setText(String.format("%s - %s", amtrakTrain.getTrainName(), amtrakTrain.getTrainNumber()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        Dialog dialog = super.onCreateDialog(savedInstance);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is not used; the fragment's own inflater creates the binding.
        binding = FragmentConfirmActivationBinding.inflate(getLayoutInflater());
        vibrator = (Vibrator)App.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Requests a dialog without a title bar.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The "routeTicket" argument is a precondition, because initWidgets reads
        // userSelectedTicket without a null check.
        if (getArguments() != null) {
            numOfRoutes = getArguments().getInt("numOfRoutes");
            userSelectedTicket = (RouteTicket) getArguments().getSerializable("routeTicket");
            fareTypeImageURL = getArguments().getString("fareTypeImageURL");
        }
        initWidgets();
        return binding.getRoot();
    }

    private void initWidgets() {
        // Without an image URL the default logo is used directly; with one, Glide loads it and
        // shows the same logo if the load fails.
        if (fareTypeImageURL == null) {
            binding.confirmActivationTicketImage.setImageResource(R.drawable.vre_default_ticket_type_logo);
        } else {
            Glide
                    .with(App.getContext())
                    .load(fareTypeImageURL)
                    .error(R.drawable.vre_default_ticket_type_logo)
                    .into(binding.confirmActivationTicketImage);
        }

        binding.confirmActivationTicketNumber.setText(String.format("Ticket #%s", userSelectedTicket.getTicketNo()));
        binding.confirmActivationTicketType.setText(userSelectedTicket.getFareType());
        binding.confirmActivationTicketTypeDescription.setText(userSelectedTicket.getItemName());
        // The price is converted to a double before currency formatting.
        binding.confirmActivationTicketPrice.setText(Utils.formatCurrency(userSelectedTicket.getPrice().doubleValue()));

        // Zones and stops are shown only when both the origin and destination stops are present;
        // otherwise both rows are hidden.
        if (userSelectedTicket.getOriginStop() != null && userSelectedTicket.getDestinationStop() != null) {
            binding.confirmActivationTicketZones.setText(String.format("%s - %s", userSelectedTicket.getOriginStop().getZoneName(), userSelectedTicket.getDestinationStop().getZoneName()));
            binding.confirmActivationTicketStops.setText(String.format("%s - %s", userSelectedTicket.getOriginStop().getName(), userSelectedTicket.getDestinationStop().getName()));
        } else {
            binding.confirmActivationTicketZones.setVisibility(View.GONE);
            binding.confirmActivationTicketStops.setVisibility(View.GONE);
        }

        // The route id row is hidden in every case; only the route name can show, and it also
        // decides which message is used.
        binding.confirmActivationRouteId.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userSelectedTicket.getRouteName())) {
            binding.confirmActivationRouteName.setText(userSelectedTicket.getRouteName());
            binding.confirmActivationRouteName.setVisibility(View.VISIBLE);
            binding.confirmActivationMessage.setText(R.string.select_route_use_ticket_text);
        } else {
            binding.confirmActivationRouteName.setVisibility(View.GONE);
            binding.confirmActivationMessage.setText(R.string.use_ticket_text);
        }

        // Applies only to tickets allowing more than one use that still have uses left. The usage
        // count starts at 1 and the message uses the plural for 1 ride. Single-use or used-up
        // tickets keep their existing usage count.
        if (userSelectedTicket.getUsageLimit() > 1 && userSelectedTicket.getUsesRemaining() > 0) {
            userSelectedTicket.setUsageCount(1);

            binding.confirmActivationRidesRemaining.setVisibility(View.VISIBLE);
            binding.confirmActivationRidesRemaining.setText(Html.fromHtml(String.format(getString(R.string.rides_remaining_count), userSelectedTicket.getUsesRemaining(), userSelectedTicket.getUsageLimit())));
            binding.confirmActivationMessage.setText(Html.fromHtml(App.getContext().getResources().getQuantityString(R.plurals.activate_ride_text_plural, 1, 1)));
            // The slider appears only when at least two rides remain. For example, 5 remaining
            // gives a range of 0 to 5 in steps of 1, starting at 1, with the "0" and "5" labels at
            // its ends.
            if (userSelectedTicket.getUsesRemaining() > 1) {
                // Use this information to setup the Rides Remaining slider
                binding.confirmActivationRidesSlider.setVisibility(View.VISIBLE);
                binding.confirmActivationRidesSliderMinMax.setVisibility(View.VISIBLE);

                binding.confirmActivationRidesSlider.setStepSize(1);
                binding.confirmActivationRidesSlider.setValue(1);
                binding.confirmActivationRidesSlider.setValueFrom(0);
                binding.confirmActivationRidesSliderMin.setText(String.format("0"));
                binding.confirmActivationRidesSlider.setValueTo(userSelectedTicket.getUsesRemaining());
                binding.confirmActivationRidesSliderMax.setText(String.format("%d", userSelectedTicket.getUsesRemaining()));

                binding.confirmActivationRidesSlider.addOnChangeListener(new Slider.OnChangeListener() {
                    @Override
                    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                        // Zero is never kept. The device vibrates for 100 ms and the slider snaps
                        // back to 1, so the usage count always stays between 1 and the remaining
                        // uses.
                        if (value == 0) {
                            vibrator.vibrate(100);
                            slider.setValue(1);
                        }
                        // Reads the slider again instead of using value, so a snapped-back 0 is
                        // stored as 1. The float is cast to int, which is exact because the step
                        // size is 1.
                        userSelectedTicket.setUsageCount((int)slider.getValue());
                        binding.confirmActivationMessage.setText(Html.fromHtml(App.getContext().getResources().getQuantityString(R.plurals.activate_ride_text_plural, (int)slider.getValue(), (int)slider.getValue())));
                    }
                });
            }
        }

        // a ticket with a duration that is already activated gets shown, so the message and the button say Show
        if (userSelectedTicket.getDuration() != null && userSelectedTicket.getActivationDate() != null) {
            // The replacements are case-sensitive. Lowercase "use" and "activate" change in the
            // message and "Activate" changes on the button; they work on the plain text of the
            // view.
            binding.confirmActivationMessage.setText(binding.confirmActivationMessage.getText().toString().replace("use", "show"));
            binding.confirmActivationMessage.setText(binding.confirmActivationMessage.getText().toString().replace("activate", "show"));
            binding.confirmActivationUseTicketButton.setText(binding.confirmActivationUseTicketButton.getText().toString().replace("Activate", "Show"));
        }

        // The Amtrak station and train section appears only for the "AmtrakStepUp" item type, and
        // only then are stations requested.
        if (!TextUtils.isEmpty(userSelectedTicket.getItemType()) && "AmtrakStepUp".equals(userSelectedTicket.getItemType())) {
            binding.confirmActivationAmtrakLyt.setVisibility(View.VISIBLE);
            initAmtrakView();
        } else {
            binding.confirmActivationAmtrakLyt.setVisibility(View.GONE);
        }
        binding.confirmActivationUseTicketButton.setOnClickListener(view -> useTicketClick());

    }

    /**
     * Starts the asynchronous station fetch. Tapping the train field opens the picker with the
     * current list and selection, or shows a message when no trains are loaded.
     */
    private void initAmtrakView() {
        getAmtrakStations();

        binding.confirmActivationAmtrakTrainSpinner.setOnClickListener(view -> {
            if (!CollectionUtils.isEmpty(amtrakTrains)) {
                SelectAmtrakTrainDialogFragment trainFragment = SelectAmtrakTrainDialogFragment.newInstance(amtrakTrains, selectedAmtrakTrain, this);
                if (getActivity() != null) {
                    // The picker is shown only while an activity is attached.
                    trainFragment.show(getActivity().getSupportFragmentManager(), "Amtrak Train Selection");
                }
            } else {
                showDialogMessage(App.getContext().getString(R.string.not_trains), App.getContext().getString(R.string.no_trains_to_select_from));
            }
        });
    }

    private void initFromStationSpinner() {
        // Skipped when detached, because the adapter needs the activity as its context.
        if (getActivity() == null) return;

        List<String> fromSpinnerData = new ArrayList<>();
        if (CollectionUtils.isEmpty(amtrakStations)) {
            fromSpinnerData.add(SELECT_VALUE);
        } else {
            // One label per station, in list order, so a spinner position can be used directly as
            // an index into amtrakStations.
            fromSpinnerData = amtrakStations.stream().map(AmtrakStation::getLabel).collect(Collectors.toList());
        }
        binding.confirmActivationFromStationSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, fromSpinnerData));

        // With no stations, a finger lift shows a message and consumes the event. Otherwise
        // returning false leaves the normal spinner handling in place.
        binding.confirmActivationFromStationSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (CollectionUtils.isEmpty(amtrakStations)) {
                    showDialogMessage(App.getContext().getString(R.string.no_stations), App.getContext().getString(R.string.no_stations_to_select_from));
                    return true;
                }
            }
            return false;
        });

        binding.confirmActivationFromStationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores the placeholder entry shown while there are no stations.
                if (CollectionUtils.isEmpty(amtrakStations)) return;

                String text = amtrakStations.get(position).getLabel();
                // Selecting the label that is already stored does nothing. A different label is
                // stored and trains are refetched only when it differs from the to-station; a
                // clash shows a message whose OK button reselects the stored from-station.
                if (!TextUtils.isEmpty(text) && !text.equals(fromAmtrakStation)) {
                    if (TextUtils.isEmpty(fromAmtrakStation))
                        fromAmtrakStation = text;

                    if (!text.equals(toAmtrakStation)) {
                        fromAmtrakStation = text;
                        getAmtrakTrains();
                    } else {
                        showDialogMessage(App.getContext().getString(R.string.invalid_stations), App.getContext().getString(R.string.please_select_different_stations), "", null, App.getContext().getString(R.string.ok), (dialogInterface, i) -> {
                            AmtrakStation amtrakStation = amtrakStations.stream().filter(station -> station.getLabel().equals(fromAmtrakStation)).findFirst().get();
                            int indexOfAlternateStation = amtrakStations.indexOf(amtrakStation);
                            if (indexOfAlternateStation > -1)
                                binding.confirmActivationFromStationSpinner.setSelection(indexOfAlternateStation);
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Defaults the from-station to the first entry.
        binding.confirmActivationFromStationSpinner.setSelection(0);
    }

    private void initToStationSpinner() {
        if (getActivity() == null) return;

        // Mirrors the from-station spinner, with the two station fields swapped in each check.
        List<String> toSpinnerData = new ArrayList<>();
        if (CollectionUtils.isEmpty(amtrakStations)) {
            toSpinnerData.add(SELECT_VALUE);
        } else {
            toSpinnerData = amtrakStations.stream().map(AmtrakStation::getLabel).collect(Collectors.toList());
        }
        binding.confirmActivationToStationSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, toSpinnerData));

        binding.confirmActivationToStationSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (CollectionUtils.isEmpty(amtrakStations)) {
                    showDialogMessage(App.getContext().getString(R.string.no_stations), App.getContext().getString(R.string.no_stations_to_select_from));
                    return true;
                }
            }
            return false;
        });

        binding.confirmActivationToStationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (CollectionUtils.isEmpty(amtrakStations)) return;

                String text = amtrakStations.get(position).getLabel();
                // Selecting the label that is already stored does nothing. A label that differs
                // from the from-station is stored and trains are refetched; a clash shows a
                // message whose OK button reselects the stored to-station.
                if (!TextUtils.isEmpty(text) && !text.equals(toAmtrakStation)) {
                    if (TextUtils.isEmpty(toAmtrakStation))
                        toAmtrakStation = text;

                    if (!text.equals(fromAmtrakStation)) {
                        toAmtrakStation = text;
                        getAmtrakTrains();
                    } else {
                        showDialogMessage(App.getContext().getString(R.string.invalid_stations), App.getContext().getString(R.string.please_select_different_stations), "", null, App.getContext().getString(R.string.ok), (dialogInterface, i) -> {
                            AmtrakStation amtrakStation = amtrakStations.stream().filter(station -> station.getLabel().equals(toAmtrakStation)).findFirst().get();
                            int indexOfAlternateStation = amtrakStations.indexOf(amtrakStation);
                            if (indexOfAlternateStation > -1)
                                binding.confirmActivationToStationSpinner.setSelection(indexOfAlternateStation);
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Defaults the to-station to the last entry, so with more than one station the two
        // defaults differ; for example, 4 stations select index 0 and index 3. With only the
        // placeholder, index 0 is selected.
        binding.confirmActivationToStationSpinner.setSelection(toSpinnerData.size() - 1);
    }

    /**
     * The loading indicator is shown in onStart and hidden in onCompleted. A success hands the
     * list to setAmtrakStations and a failure shows the error text.
     */
    private void getAmtrakStations() {
        APISubscriber<List<AmtrakStation>> subscriber = new APISubscriber<List<AmtrakStation>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage(App.getContext().getString(R.string.error_caps), e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(List<AmtrakStation> data) {
                super.onSuccess(data);
                setAmtrakStations(data);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

        };
        ConsumerAPI.getInstance().getAmtrakStations(subscriber);
    }

    private void getAmtrakTrains() {
        // Needs two real station labels; nothing is requested while either one is empty or still
        // the placeholder.
        if (TextUtils.isEmpty(fromAmtrakStation) || TextUtils.isEmpty(toAmtrakStation) || SELECT_VALUE.equals(fromAmtrakStation) || SELECT_VALUE.equals(toAmtrakStation))
            return;

        // Maps the stored labels back to station objects so their codes can be sent.
        AmtrakStation source = null;
        if (!CollectionUtils.isEmpty(amtrakStations)) {
            source = amtrakStations.stream().filter(station -> station.getLabel().equals(fromAmtrakStation)).findFirst().get();
        }

        AmtrakStation destination = null;
        if (!CollectionUtils.isEmpty(amtrakStations)) {
            destination = amtrakStations.stream().filter(station -> station.getLabel().equals(toAmtrakStation)).findFirst().get();
        }

        if (source == null || destination == null) {
            return;
        }

        APISubscriber<List<AmtrakTrain>> subscriber = new APISubscriber<List<AmtrakTrain>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage(App.getContext().getString(R.string.error_caps), e.getLocalizedMessage());
                // On failure the train list and selection are cleared, so a train from a previous
                // station pair cannot be activated.
                setAmtrakTrains(null);
            }

            @Override
            public void onSuccess(List<AmtrakTrain> data) {
                super.onSuccess(data);
                setAmtrakTrains(data);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

        };

        // The request sends both station codes, the ticket number and the uses remaining.
        ConsumerAPI.getInstance().getAmtrakTrains(source.getValue(), destination.getValue(), userSelectedTicket.getTicketNo(), userSelectedTicket.getUsesRemaining(), subscriber);
    }

    /**
     * Amtrak tickets pass two checks before the handoff. There must be an active eligible ticket,
     * and two stations and a train must be chosen.
     */
    void useTicketClick() {
        if (useTicketListener != null) {
            if (!TextUtils.isEmpty(userSelectedTicket.getItemType()) && "AmtrakStepUp".equals(userSelectedTicket.getItemType())) {
                if (!checkIfCanActivateAmtrakTicket()) {
                    showDialogMessage(getString(R.string.unable_to_activate), getString(R.string.must_activate_multi_ride_ticket_for_amtrak));
                    return;
                }
                AmtrakStation source = null;
                if (!CollectionUtils.isEmpty(amtrakStations)) {
                    source = amtrakStations.stream().filter(station -> station.getLabel().equals(fromAmtrakStation)).findFirst().get();
                }

                AmtrakStation destination = null;
                if (!CollectionUtils.isEmpty(amtrakStations)) {
                    destination = amtrakStations.stream().filter(station -> station.getLabel().equals(toAmtrakStation)).findFirst().get();
                }
                if (selectedAmtrakTrain == null || source == null || destination == null) {
                    showDialogMessage(App.getContext().getString(R.string.unable_to_activate), getString(R.string.please_select_train_stations_and_a_train_number));
                    return;
                }

                // The chosen station codes and train number are written onto the ticket before it
                // is handed to the listener.
                userSelectedTicket.setAmtrakFromStationCode(source.getValue());
                userSelectedTicket.setAmtrakToStationCode(destination.getValue());
                userSelectedTicket.setAmtrakTrainNumber(selectedAmtrakTrain.getTrainNumber());
            }

            // The ticket is handed off first, and processing is set before dismiss so onDismiss
            // does not navigate back.
            useTicketListener.useTicket(true, userSelectedTicket);
            processing = true;
            dismiss();
        }
    }

    /**
     * Scans the cached ticket types (fetched with the argument true). It returns true at the first
     * item that is step-up eligible and in the ACTIVE state, and false when the cache is empty or
     * nothing matches.
     */
    private boolean checkIfCanActivateAmtrakTicket() {
        List<TicketType> ticketTypes = App.getCachedUserTickets(true);
        if (!CollectionUtils.isEmpty(ticketTypes)) {
            for (TicketType type : ticketTypes) {
                if (!CollectionUtils.isEmpty(type.getItems())) {
                    for (RouteTicket ticket : type.getItems()) {
                        if (ticket.getAmtrakStepupEligible() && ticket.getTicketStateVRE() == Ticket.TICKET_STATE.ACTIVE) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void setUseTicketListener(UseTicketListener useTicketListener) {
        this.useTicketListener = useTicketListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the loading indicator in case a station or train request is still pending when the
        // dialog closes.
        hideLoading();
        // Navigates back only for a cancel, meaning the ticket was not handed off and numOfRoutes
        // is 0.
        if (!processing && numOfRoutes == 0)
            getActivity().onBackPressed();
    }

    /**
     * Called by the train picker; it updates the selection and the text shown in the train field.
     */
    @Override
    public void amtrakTrainSelected(AmtrakTrain amtrakTrain) {
        selectAmtrakTrain(amtrakTrain);
    }
}

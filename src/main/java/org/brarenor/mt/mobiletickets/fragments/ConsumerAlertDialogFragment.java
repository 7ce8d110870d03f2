/*
 * Shows a dialog with an optional title, an optional message and up to three buttons, where each
 * part stays hidden unless its text is non-null. buildAlert puts the title and message in the
 * arguments bundle, and onCreate reads them back. setNeutral, setNegative and setPositive only
 * store text and a listener in fields. setupDisplay reads those fields once, when onCreateView
 * runs, so the setters must be called before the view is created. Each button listener is wrapped
 * so that the dialog dismisses itself after the caller's listener runs.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.R;

public class ConsumerAlertDialogFragment extends DialogFragment {

    /**
     * Bundle keys that buildAlert writes and onCreate reads to carry the title and message through
     * the fragment's arguments.
     */
    private static final String ARG_TITLE = "title_param";
    private static final String ARG_MESSAGE = "message_param";

    /**
     * These views are filled by ButterKnife.bind in onCreateView through the generated binding
     * class, and they are null before that call.
     */
    @BindView(R.id.fragment_alert_dialog_title)
    TextViewEx alertTitle;
    @BindView(R.id.fragment_alert_dialog_body)
    TextViewEx alertBody;
    @BindView(R.id.fragment_alert_dialog_positive_btn)
    ButtonEx positiveBtn;
    @BindView(R.id.fragment_alert_dialog_negative_btn)
    ButtonEx negativeBtn;
    @BindView(R.id.fragment_alert_dialog_neutral_btn)
    ButtonEx neutralBtn;

    /**
     * Read from the arguments in onCreate; a null value hides the matching text view.
     */
    private String title;
    private String message;
    /**
     * Set only through the setters. A null text hides that button in setupDisplay, and each
     * listener is the composite built by createListener.
     */
    private String neutralText;
    private String positiveText;
    private String negativeText;
    private OnClickListener neutralClick;
    private OnClickListener positiveClick;
    private OnClickListener negativeClick;

    // Forwards a click to every registered listener in registration order.
    class CompositeListener implements OnClickListener {

        /**
         * Listeners run in the order they were added. createListener adds the caller's listener
         * first and the dismiss listener last.
         */
        private List<OnClickListener> registeredListeners = new ArrayList<>();

        public void registerListener(OnClickListener listener) {
            registeredListeners.add(listener);
        }

        @Override
        public void onClick(View v) {
            for (OnClickListener listener : registeredListeners) {
                listener.onClick(v);
            }
        }
    }

    /**
     * Title and message go in the arguments bundle rather than plain fields; passing null for
     * either hides that text view.
     */
    public static ConsumerAlertDialogFragment buildAlert(String title, String message) {
        ConsumerAlertDialogFragment fragment = new ConsumerAlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null if the fragment was made without buildAlert; title and message then
        // stay null, and both text views are hidden.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            message = getArguments().getString(ARG_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_dialog, container, false);
        // Binding must come before setupDisplay, which uses the bound views.
        ButterKnife.bind(this, view);
        setupDisplay();
        return view;
    }

    /**
     * Example: if only buildAlert("Error", null) and setPositive("OK", l) were called, the title
     * and the OK button show, while the body and the neutral and negative buttons are GONE.
     */
    private void setupDisplay() {
        if (title != null) alertTitle.setText(title);
        else alertTitle.setVisibility(View.GONE);
        if (message != null) alertBody.setText(message);
        else alertBody.setVisibility(View.GONE);
        if (neutralText != null) {
            if (neutralText != null) neutralBtn.setText(neutralText);
            // The attached listener runs the caller's listener first and then dismisses the
            // dialog.
            neutralBtn.setOnClickListener(neutralClick);
        } else neutralBtn.setVisibility(View.GONE);
        if (positiveText != null) {
            if (positiveText != null) positiveBtn.setText(positiveText);
            positiveBtn.setOnClickListener(positiveClick);
        } else positiveBtn.setVisibility(View.GONE);
        if (negativeText != null) {
            if (negativeText != null) negativeBtn.setText(negativeText);
            negativeBtn.setOnClickListener(negativeClick);
        } else negativeBtn.setVisibility(View.GONE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window's own title bar, since the layout has its own title view.
        // requestFeature has to run before the dialog's content is set, which is why it sits here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * A null click is allowed; the button then only dismisses the dialog.
     */
    public void setNeutral(String text, OnClickListener click) {
        neutralText = text;
        neutralClick = createListener(click);
    }

    public void setNegative(String text, OnClickListener click) {
        negativeText = text;
        negativeClick = createListener(click);
    }

    public void setPositive(String text, OnClickListener click) {
        positiveText = text;
        positiveClick = createListener(click);
    }

    /**
     * Example: createListener(l) gives a composite holding [l, dismiss]; createListener(null)
     * gives one holding only [dismiss].
     */
    private CompositeListener createListener(OnClickListener userListener) {
        CompositeListener listener = new CompositeListener();
        if (userListener != null) listener.registerListener(userListener);
        listener.registerListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return listener;
    }
}

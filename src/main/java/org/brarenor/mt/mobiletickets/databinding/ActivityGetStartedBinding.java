/*
 * Wraps the inflated activity_get_started layout in typed references to its button, the scroll
 * view, and three steps, each made of a heading, a divider and a text. The inflate overloads build
 * the tree and pass its root to bind, which checks each child by id and throws on the first one it
 * cannot find. Here the root is itself the ScrollView, so rootView and scrollView refer to one
 * object.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class ActivityGetStartedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonEx activityGetStartedButton;

    /**
     * Holds the same object as rootView rather than a separate child; bind fills it by casting the
     * root.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextViewEx step1;

    /**
     * Typed as plain View, so bind accepts a view of any class carrying step_1_divider; the same
     * holds for the other two dividers.
     */
    @NonNull
    public final View step1Divider;

    @NonNull
    public final TextViewEx step1Txt;

    @NonNull
    public final TextViewEx step2;

    @NonNull
    public final View step2Divider;

    @NonNull
    public final TextViewEx step2Txt;

    @NonNull
    public final TextViewEx step3;

    @NonNull
    public final View step3Divider;

    @NonNull
    public final TextViewEx step3Txt;

    /**
     * Private, so instances come only from bind after every child has passed its null check;
     * neighbouring parameters share types, so a swap between them would compile, and the argument
     * order must match the fields.
     */
    private ActivityGetStartedBinding(@NonNull ScrollView rootView,
        @NonNull ButtonEx activityGetStartedButton, @NonNull ScrollView scrollView,
        @NonNull TextViewEx step1, @NonNull View step1Divider, @NonNull TextViewEx step1Txt,
        @NonNull TextViewEx step2, @NonNull View step2Divider, @NonNull TextViewEx step2Txt,
        @NonNull TextViewEx step3, @NonNull View step3Divider, @NonNull TextViewEx step3Txt) {
        this.rootView = rootView;
        this.activityGetStartedButton = activityGetStartedButton;
        this.scrollView = scrollView;
        this.step1 = step1;
        this.step1Divider = step1Divider;
        this.step1Txt = step1Txt;
        this.step2 = step2;
        this.step2Divider = step2Divider;
        this.step2Txt = step2Txt;
        this.step3 = step3;
        this.step3Divider = step3Divider;
        this.step3Txt = step3Txt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned view is its root; parent,
        // when given, supplies layout parameters and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_get_started, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetStartedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.activity_get_started_button;
            ButtonEx activityGetStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (activityGetStartedButton == null) {
                break missingId;
            }

            // Cast rather than searched for, because findChildViewById only looks below rootView;
            // a root that is not a ScrollView fails here with ClassCastException, after the button
            // lookup but before any step lookup, and since this step sets no id it is never the
            // one reported missing.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.step_1;
            TextViewEx step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step_1_divider;
            View step1Divider = ViewBindings.findChildViewById(rootView, id);
            if (step1Divider == null) {
                break missingId;
            }

            id = R.id.step_1_txt;
            TextViewEx step1Txt = ViewBindings.findChildViewById(rootView, id);
            if (step1Txt == null) {
                break missingId;
            }

            id = R.id.step_2;
            TextViewEx step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.step_2_divider;
            View step2Divider = ViewBindings.findChildViewById(rootView, id);
            if (step2Divider == null) {
                break missingId;
            }

            id = R.id.step_2_txt;
            TextViewEx step2Txt = ViewBindings.findChildViewById(rootView, id);
            if (step2Txt == null) {
                break missingId;
            }

            id = R.id.step_3;
            TextViewEx step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step_3_divider;
            View step3Divider = ViewBindings.findChildViewById(rootView, id);
            if (step3Divider == null) {
                break missingId;
            }

            id = R.id.step_3_txt;
            TextViewEx step3Txt = ViewBindings.findChildViewById(rootView, id);
            if (step3Txt == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; it has already passed the cast above,
            // so both fields hold the same ScrollView.
            return new ActivityGetStartedBinding((ScrollView) rootView, activityGetStartedButton,
                scrollView, step1, step1Divider, step1Txt, step2, step2Divider, step2Txt, step3,
                step3Divider, step3Txt);
        }
        // Builds the message from the full resource name of the id that failed, for example the
        // step_2_txt entry when that view is absent while every earlier lookup succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives dialogs a shared badge and button list. Once the subclass's view exists, the badge image
 * from the arguments is added. setButtons later rebuilds the button list and wraps each listener
 * so the dialog can close itself.
 */
package com.cynenix.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment

/**
 * The app's dialog: a subclass inflates its layout, which holds a vg_buttons list (and may hold a
 * vg_badge); setButtons fills the list. Arguments: "badge_resource", a drawable shown in the badge.
 */
open class SystemDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0 means no badge, whether the argument is absent or there are no arguments at all.
        val badgeResource = arguments?.getInt(ARG_BADGE_RESOURCE, 0) ?: 0
        val badge = view.findViewById<RelativeLayout>(com.cynenix.ui.R.id.vg_badge)
        // A layout without vg_badge simply shows no badge; nothing fails.
        if (badge != null && badgeResource != 0) {
            badge.addView(ImageView(view.context).apply { setImageResource(badgeResource) })
        }
    }

    /**
     * Replaces the dialog's buttons with the given ones, in order. With dismissOnClick each button
     * also closes the dialog after its own listener ran.
     */
    fun setButtons(buttons: List<DialogButton>, dismissOnClick: Boolean) {
        // requireView throws while the fragment has no view, so setButtons must be called after
        // onCreateView and before the view is destroyed.
        val holder = checkNotNull(requireView().findViewById<LinearLayout>(com.cynenix.ui.R.id.vg_buttons)) {
            "the dialog's layout has no vg_buttons"
        }
        holder.removeAllViews()
        buttons.forEach { button ->
            holder.addView(ListButton(holder.context).apply {
                text = button.text
                setButtonStyle(button.style, button.color)
                setOnClickListener {
                    button.onClickListener.onClick(it)
                    // The button's own listener runs first. isAdded skips dismissing a dialog that
                    // is already removed, and dismissAllowingStateLoss avoids the exception
                    // dismiss raises once state is saved.
                    if (dismissOnClick && isAdded) dismissAllowingStateLoss()
                }
            })
        }
    }

    companion object {
        const val ARG_BADGE_RESOURCE = "badge_resource"
    }
}

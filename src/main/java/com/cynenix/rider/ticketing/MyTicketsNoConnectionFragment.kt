/*
 * Shows a full-screen no-connection message with an action button, without a presenter. Injection
 * happens in onCreate and the binding is inflated in onCreateView. onViewCreated binds the
 * configured style and sends the button click to the hosting activity when that activity
 * implements OnActionButtonClickedListener.
 */
package com.cynenix.rider.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ui.FullScreenGlyphMessageView
import com.cynenix.ui.font.FontProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Fragment showing the user a message saying there is no connection and an action button
 */
class MyTicketsNoConnectionFragment : Fragment() {

    /**
     * The hosting activity implements this to handle the action button. Without it, the click is
     * ignored.
     */
    interface OnActionButtonClickedListener {
        fun onActionButtonClicked()
    }

    /**
     * Nullable, so the style binding in onViewCreated is skipped when it is unset or get() returns
     * null.
     */
    @Inject
    @JvmField
    var configurationManager: ConfigurationManager? = null

    @Inject
    lateinit var fontProvider: FontProvider
    
    lateinit var viewDataBinding:ViewDataBinding

    companion object {
        @JvmStatic
        fun newInstance(): MyTicketsNoConnectionFragment {
            return MyTicketsNoConnectionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets_no_connection, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configurationManager?.get()?.let { config ->
            viewDataBinding.setVariable(2,  config.riderApp.style)
            viewDataBinding.executePendingBindings()
        }

        requireView().findViewById<FullScreenGlyphMessageView>(R.id.fsgmv_not_connected)
                .setPrimaryActionButtonClickListener {
                    // The safe cast yields null when the activity is missing or does not implement
                    // the listener, and then the click does nothing.
                    val listener = activity as? OnActionButtonClickedListener
                    listener?.onActionButtonClicked()
                }
    }
    
}

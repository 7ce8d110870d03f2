/*
 * Hosts a barcode scanner as a child fragment inside a dialog and passes its result on. When
 * Google Play Services reports SUCCESS, it uses the Play Services-based BarcodeScannerFragment;
 * otherwise it falls back to BarcodeScannerZXFragment. Either way this dialog is the child's
 * listener. Each scan or cancel is forwarded to the listener from setListener, if one was set, and
 * then the dialog dismisses itself. The listener lives only in a field, not in arguments, so it
 * must be set on the instance before the dialog is shown.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.bravozo.base.BaseDialogFragment;
import com.bravozo.base.interfaces.BarcodeScannerListener;
import com.bravozo.base.vision.BarcodeScannerFragment;
import com.bravozo.base.zxing.BarcodeScannerZXFragment;

import org.brarenor.mt.mobiletickets.R;

/**
 * Use the {@link ScanBarcodeDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 * A helper component to capture barcode images and decode them into a barcode value.
 */
public class ScanBarcodeDialogFragment extends BaseDialogFragment
    implements BarcodeScannerListener {

    // listener
    private BarcodeScannerListener mListener;

    public ScanBarcodeDialogFragment() {
        // Required empty public constructor
    }

    public void setListener(BarcodeScannerListener listener) {
        mListener = listener;
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ScanBarcodeDialogFragment.
     */
    public static ScanBarcodeDialogFragment newInstance() {
        ScanBarcodeDialogFragment fragment = new ScanBarcodeDialogFragment();
        return fragment;
    }
    
    BarcodeScannerFragment visionFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_dialog, container, false);

        // Any result other than SUCCESS, such as missing, outdated or disabled services, selects
        // the ZXing-based scanner.
        int playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (playServices == ConnectionResult.SUCCESS) {
            BarcodeScannerFragment fragment = new BarcodeScannerFragment();
            fragment.setListener(this);
            // Using replace keeps a single scanner in the container.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_scan_dialog_fragment_container, fragment).commit();
        } else {
            BarcodeScannerZXFragment fragment = new BarcodeScannerZXFragment();
            fragment.setListener(this);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_scan_dialog_fragment_container, fragment).commit();
        }

        getDialog().setTitle("Scan a Ticket or Order Barcode");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        float k = getActivity().getResources().getDisplayMetrics().density;
        // The 640 by 480 size is in dp and is scaled by screen density, so a density of 2.0 gives
        // 1280 by 960 pixels.
        getDialog().getWindow().setLayout((int) (640 * k), (int) (480 * k));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBarcodeScanned(String barcode) {
        if (mListener != null) {
            mListener.onBarcodeScanned(barcode);
        }
        // The dialog dismisses itself even when no listener is set.
        dismiss();
    }

    @Override
    public void onBarcodeScanningCanceled() {
        if (mListener != null) {
            mListener.onBarcodeScanningCanceled();
        }
        // A cancel also closes the dialog, so the caller gets exactly one callback per showing.
        dismiss();
    }
}

package com.bravozo.base.vision;

import com.bravozo.base.zxing.BarcodeScannerZXFragment;

/**
 * Barcode scanner used when Play Services is available. The Play Services barcode detector is a
 * host service this build does not have, so frames are decoded by the ZXing scanner this class
 * extends; the preview is the same plain stand-in frame.
 */
public class BarcodeScannerFragment extends BarcodeScannerZXFragment {
}

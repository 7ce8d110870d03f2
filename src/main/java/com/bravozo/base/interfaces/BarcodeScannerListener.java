/*
 * The two outcomes of a scan: a decoded text result or a cancellation.
 */
package com.bravozo.base.interfaces;

/**
 * Receives the result of a barcode scanner.
 */
public interface BarcodeScannerListener {
    /**
     * @param barcode the decoded text of the barcode
     */
    void onBarcodeScanned(String barcode);

    void onBarcodeScanningCanceled();
}

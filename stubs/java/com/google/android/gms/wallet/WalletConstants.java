// Stand-in for Google Play services' com.google.android.gms.wallet.WalletConstants: the Google Pay
// environments and themes a PaymentsClient is created with.
package com.google.android.gms.wallet;

public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    private WalletConstants() {
    }
}

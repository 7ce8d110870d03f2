// Stand-in for Google Play services' com.google.android.gms.wallet.Wallet: creates the
// PaymentsClient. Google Pay is a host service that this machine does not have, so clients answer
// "not ready to pay" unless a test declares Google Pay available with setGooglePayAvailable.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private static volatile boolean googlePayAvailable;

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new PaymentsClient(context, options != null ? options : new WalletOptions.Builder().build());
    }

    /** For tests only: whether this host offers Google Pay (false unless a test says so). */
    public static void setGooglePayAvailable(boolean available) {
        googlePayAvailable = available;
    }

    static boolean isGooglePayAvailable() {
        return googlePayAvailable;
    }

    public static final class WalletOptions {
        private final int environment;
        private final int theme;

        private WalletOptions(int environment, int theme) {
            this.environment = environment;
            this.theme = theme;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;
            private int theme = WalletConstants.THEME_DARK;

            public Builder() {
            }

            public Builder setEnvironment(int environment) {
                if (environment != WalletConstants.ENVIRONMENT_PRODUCTION && environment != WalletConstants.ENVIRONMENT_TEST) {
                    throw new IllegalArgumentException("Invalid environment value " + environment);
                }
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                if (theme != WalletConstants.THEME_DARK && theme != WalletConstants.THEME_LIGHT) {
                    throw new IllegalArgumentException("Invalid theme value " + theme);
                }
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment, theme);
            }
        }
    }
}

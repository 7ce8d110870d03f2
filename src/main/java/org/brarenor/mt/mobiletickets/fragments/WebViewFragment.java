/*
 * Loads the URL passed in the arguments into a WebView and shows the page title above it. Links
 * are routed by kind. Phone, messaging and mail schemes and links to other hosts open in outside
 * apps. Links on the same host but with a different path open as a new web view screen through
 * MainActivity, and links with the same path load in place. HTTP auth challenges from the starting
 * host are answered with fixed credentials. onResume refreshes the host toolbar and announces a
 * screen name for accessibility, chosen by keywords in the URL.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.net.MalformedURLException;
import java.net.URL;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;

public class WebViewFragment extends BaseFragment {

    /**
     * Arguments key under which callers pass the URL to load.
     */
    public static final String WEB_URL = "com.bravozo.fragments.webviewfragment";
    public WebViewFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.fragment_web_view_title)
    TextViewEx mTitle;

    @BindView(R.id.fragment_webview_webview)
    WebView mWebView;

    @BindView(R.id.fragment_parent_view)
    RelativeLayout parentView;

    private Uri mUri;

    String webUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);
        setBackButton();
        // Requires arguments that contain WEB_URL; webUrl is read again in onResume to pick the
        // accessibility announcement.
        webUrl = getArguments().getString(WEB_URL);
        mUri = Uri.parse(webUrl);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Static call that applies to every WebView in the process, not just this one.
        WebView.enableSlowWholeDocumentDraw();
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                URL originalUrlObj = null;
                URL currentURLObj = null;

                try {
                    currentURLObj = new URL(url);

                    String originURL = mUri.toString();
                    if (!originURL.substring(originURL.length() - 1).equals("/")) {
                        originURL += "/";
                    }
                    originalUrlObj = new URL(originURL);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // These schemes go to an outside app before any host check, because they have no
                // web host to compare.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // Any other host opens outside the app, in whatever handles ACTION_VIEW for that
                // URL.
                if (originalUrlObj != null && currentURLObj != null && !originalUrlObj.getHost().equalsIgnoreCase(currentURLObj.getHost())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // Same host with a different path opens a new screen. The link is consumed even
                // when the activity is not a MainActivity, in which case nothing opens.
                if(originalUrlObj != null && currentURLObj != null && !originalUrlObj.getPath().equals(currentURLObj.getPath())) {
                    showLoading();
                    if(getActivity() != null && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).openWebView(url, false);
                    }
                    return true;
                }
                else {
                    // Returning false lets this WebView load the link itself.
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading indicator, including the one shown when a link opens a new
                // screen.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Only the host of the starting URL receives the fixed credentials; other hosts
                // get the default handling, which cancels the request.
                if (host != null && host.equalsIgnoreCase(mUri.getHost())) {
                    handler.proceed("HTTP_AUTH_USER_PLACEHOLDER","HTTP_AUTH_PASSWORD_PLACEHOLDER");
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that start with "http" do not make the title view visible, but the text
                // is still set below.
                if (!title.startsWith("http")) {
                    mTitle.setVisibility(View.VISIBLE);
                }
                // Keeps the text before the first "|", trims it, then removes "- vre". For
                // example, "Fares - vre | Site" becomes "Fares - vre", then "Fares " with a
                // trailing space.
                mTitle.setText(title.split("\\|")[0].trim().replace("- vre",""));
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Logs each JavaScript console message with its line and source under the tag
                // "TTP".
                Log.d("TTP",consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId() );
                return super.onConsoleMessage(consoleMessage);
            }

        });

        mWebView.loadUrl(mUri.toString());

        return view;
    }

    /**
     * Measures the gap between the top of the visible frame (the status bar height) and the top of
     * the content view, taken as an absolute value; needs an attached activity.
     */
    public int getTitleBarHeight() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        return Utils.abs(contentViewTop - statusBarHeight);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Casts without checking the type, so the host must be a MainActivity.
            MainActivity ma = (MainActivity) getActivity();
            ma.refreshToolbar();
            ma.setSelectedNavigationItem(R.id.navigation_more);
        }

        mWebView.requestFocus();
        mWebView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        // The first keyword that matches wins, so a URL containing both "faq" and "contact"
        // announces the Help screen.
        if (webUrl.contains("faq")) {
            mWebView.announceForAccessibility("Help Screen Displayed");
        } else if (webUrl.contains("contact")) {
            mWebView.announceForAccessibility("Contact Us Screen Displayed");
        } else if (webUrl.contains("customer-service")) {
            mWebView.announceForAccessibility("Customer Service Screen Displayed");
        } else if (webUrl.contains("privacy-policy")) {
            mWebView.announceForAccessibility("Privacy Policy Screen Displayed");
        } else if (webUrl.contains("terms-and-conditions")) {
            mWebView.announceForAccessibility("Terms and Condition Screen Displayed");
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the client so page callbacks no longer reach this fragment's views once they
        // are gone.
        mWebView.setWebViewClient(null);
    }

}

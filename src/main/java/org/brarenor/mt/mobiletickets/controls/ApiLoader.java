/*
 * A view that shows the state of an API call as a progress bar, a retry panel with a message and a
 * button, or an error panel with a message. showError, showRetry and reset each hide the progress
 * bar and set the panels so that at most one is visible. Long-pressing either panel switches to
 * the other one. Callers set the texts and the retry click handler through the setters.
 */
package org.brarenor.mt.mobiletickets.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.ButtonEx;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;

public class ApiLoader extends RelativeLayout {

    @BindView(R.id.api_loader_view_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.api_loader_retry_layout) RelativeLayout mRetryLayout;
    @BindView(R.id.api_loader_error_layout) RelativeLayout mErrorLayout;
    @BindView(R.id.api_loader_view_retry_text) TextView mRetryText;
    @BindView(R.id.api_loader_view_retry_button) ButtonEx mRetryButton;
    @BindView(R.id.api_loader_view_error_message) TextView mErrorText;

    private boolean mEnableProgress = true;

    public ApiLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.api_loader_view, this, true);
        // Binding has to follow the inflate, since it looks up the views just added to this
        // layout.
        ButterKnife.bind(this);

        mRetryLayout.setLongClickable(true);
        mRetryLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showError();
                // Returns false, so the long click is not reported as consumed.
                return false;
            }
        });
        mErrorLayout.setLongClickable(true);
        mErrorLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showRetry();
                return false;
            }
        });
        // The retry button's background is replaced only at run time, not in the layout editor
        // preview.
        if (!isInEditMode()){
            mRetryButton.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.invisible_button));
        }
    }

    public void showProgress(final boolean show) {
        // When progress is disabled this returns at once, so showError, showRetry and reset also
        // leave the bar as it was.
        if (!mEnableProgress){
           return;
        }
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility changes right away and is set again when the fade ends. When hiding, the bar
        // is gone at once, so the fade to 0 only resets alpha for the next show, which fades from
        // 0 to 1.
        mProgressBar.setVisibility( show ? View.VISIBLE : View.GONE);
        mProgressBar.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void showError(){
        showProgress(false);
        mRetryLayout.setVisibility(GONE);
        mErrorLayout.setVisibility(VISIBLE);
    }

    public void showRetry(){
        showProgress(false);
        mErrorLayout.setVisibility(GONE);
        mRetryLayout.setVisibility(VISIBLE);

    }

    public void reset(){
        showProgress(false);
        mErrorLayout.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
    }

    public void setEnableProgress(boolean showProgress) {
        mEnableProgress = showProgress;
    }

    public void setRetryMessage(String retryMessage) {
         mRetryText.setText(retryMessage);
    }

    public void setErrorMessage(String errorMessage) {
        mErrorText.setText(errorMessage);
    }

    public void setRetryButtonText(String retryButtonText) {
        mRetryButton.setText(retryButtonText);
    }

    public void setRetryClick(OnClickListener callback) {
        mRetryButton.setOnClickListener(callback);
    }
}

/*
 * Base class for the app's fragments that ties screen work to the host activity and the fragment
 * lifecycle. onCreate caches the application and activity, and it must run before the helpers,
 * since most of them dereference the cached activity. onViewCreated stores the view and hides the
 * shared app bar title. onPause cancels every Rx subscription held in mSubscriber or subscribers
 * and hides the keyboard, and onDestroy hides the loading overlay and closes the last dialog.
 * Navigation helpers swap fragments in the container and dialog helpers record what they build in
 * dialog. The progress, loading, snackbar and back-button helpers forward to the activity only
 * when it implements the matching interface.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bravozo.base.TTPApp;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.FragmentBackButtonActivity;
import com.bravozo.base.interfaces.LoadingActivity;
import com.bravozo.base.interfaces.ProgressBarActivity;
import com.bravozo.base.interfaces.SnackbarActivity;
import com.bravozo.base.interfaces.SnackbarCallback;

import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;

import rx.Subscriber;

public class BaseFragment extends Fragment {
    /**
     * Set in onCreate from the host activity's application, so it is null until then.
     */
    protected TTPApp app;
    /**
     * True only when the fragment is recreated from a saved bundle whose "orientation_change" flag
     * is set; on a first creation the bundle is null and this is false.
     */
    protected boolean mOrientationChange;
    /**
     * Single subscription that subclasses assign for their current call; onPause unsubscribes it
     * but leaves the reference in place.
     */
    protected Subscriber mSubscriber;
    /**
     * Extra subscriptions keyed by an int the subclass chooses; putting a second one under the
     * same key replaces the first, so only the latest under each key is cancelled on pause.
     */
    protected SparseArray<Subscriber> subscribers = new SparseArray<>();
    /**
     * Found in the activity's layout, not the fragment's, so it can be null when the activity has
     * no such view.
     */
    TextViewEx appBarTitle;
    /**
     * Holds only the most recently built dialog; an earlier one still on screen can no longer be
     * reached by dismissAlertDialog.
     */
    AlertDialog dialog;
    private View mView;
    private FragmentActivity mActivity;
    /**
     * Navigation item that MainActivity had selected when this fragment was created; stays null
     * for any other host.
     */
    private Class<?> previousNavItem;

    /**
     * Overrides Fragment.getView to return the view stored by onViewCreated, so it returns null
     * until that callback has run.
     */
    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        app = (TTPApp) getActivity().getApplication();
        mOrientationChange = bundle != null && bundle.getBoolean("orientation_change", false);
        mActivity = getActivity();
        // Exact class match, so a subclass of MainActivity does not record the previous selection.
        if(MainActivity.class.equals(mActivity.getClass())){
            previousNavItem = ((MainActivity) mActivity).getCurrentNavSelection();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stop clicks for interactive elements in this Fragment from going through to the Activity container
        setView(view);
        view.setClickable(true);
        view.setFocusable(true);

        // Every fragment hides the shared title by default; a subclass that wants it must make it
        // visible after calling super.onViewCreated.
        appBarTitle = (TextViewEx) getActivity().findViewById(R.id.app_bar_title);
        if(null != appBarTitle) {
            appBarTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Defaults hideStatusbar to true; the two-argument version has an empty body, so a call has an
     * effect only where a subclass overrides it.
     */
    protected void initTitle(String title){
        initTitle(title, true);
    }
    protected void initTitle(String title, boolean hideStatusbar){

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }

        // The loop reads keys by index, so sparse keys are fine. After it runs, the array is
        // cleared, so it can still take new subscribers after a resume.
        if (subscribers != null && subscribers.size() > 0) {
            for (int i = 0; i < subscribers.size(); i++) {
                int k = subscribers.keyAt(i);

                Subscriber subscriber = subscribers.get(k);
                if (subscriber != null) {
                    subscriber.unsubscribe();
                }
            }
            subscribers.clear();
        }

        // Hiding the keyboard needs a window token from the focused view, so nothing happens when
        // no view in the activity has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null && imm.isActive() && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from staying on screen after the fragment that showed
        // it is gone.
        hideLoading();
        dismissAlertDialog();
    }

    public void dismissAlertDialog(){
        // Skips the dismiss when the activity is gone or finishing, or when the dialog is already
        // closed.
        if (dialog != null && dialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            dialog.dismiss();
        }
    }

    protected void loadFragment(Fragment fragment) {
        // Type 0 falls to the default case, so no animation is set.
        loadFragment(fragment, 0);
    }

    /**
     * The type picks the animations: 1 slides in from the right with no pop animations, 2 and 3
     * use the down and up slides, and any other value adds none. The replace is not put on the
     * back stack, so back does not return to the old fragment.
     */
    protected void loadFragment(Fragment fragment, int fragmentTransactionType) {
        if (mActivity != null) {
            if (MainActivity.class.isInstance(mActivity)) {
            }
        }

        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        switch (fragmentTransactionType) {
            case 1:
                transaction.setCustomAnimations(R.animator.right_slide_in, R.animator.right_slide_out, 0, 0);
                break;
            case 2:
                transaction.setCustomAnimations(R.animator.slide_down, R.animator.push_down);
                break;
            case 3:
                transaction.setCustomAnimations(R.animator.slide_up, R.animator.push_up);
                break;
            default:
                break;
        }

        transaction.replace(R.id.container, fragment);
        transaction.commit();

    }

    public void addFragment(Fragment fragmentToAdd, String TAG) {
        // Returns early when the fragment now in the container already carries TAG, so repeated
        // taps do not stack copies; an untagged fragment never matches.
        Fragment currFrag = mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (currFrag != null && currFrag.getTag() != null && currFrag.getTag().equals(TAG)) {
            return;
        }
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // add leaves the current fragment in the container beneath the new one, and the back stack
        // entry named TAG lets back remove the new one.
        transaction.add(R.id.container, fragmentToAdd, TAG);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    public void replaceFragment(Fragment fragmentToReplace, String TAG) {
        Fragment currFrag = mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (currFrag != null && currFrag.getTag() != null && currFrag.getTag().equals(TAG)) {
            return;
        }
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // Unlike addFragment, replace removes the current fragment; popping the back stack entry
        // brings it back.
        transaction.replace(R.id.container, fragmentToReplace, TAG);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    protected void showDialogMessage(String title, String message) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(mActivity, R.style.AppCompatAlertDialogStyle);
        dlgBuilder.setMessage(message).setTitle(title);
        // A dialog button closes the dialog when clicked, so this empty listener just closes it.
        dlgBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Stored before the check so dismissAlertDialog can reach it; when the activity is gone or
        // finishing, the dialog is built but never shown.
        dialog = dlgBuilder.create();
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * An empty string leaves out the title or message, and a button is added only when both its
     * text and its listener are given. title, message and the button texts must be non-null, since
     * equals is called on each.
     */
    protected void showDialogMessage(String title, String message, String negText, DialogInterface.OnClickListener neg,
                                     String posText, DialogInterface.OnClickListener pos) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(mActivity, R.style.AppCompatAlertDialogStyle);

        if (!title.equals("")) {
            dlgBuilder.setTitle(title);
        }

        if (!message.equals("")) {
            dlgBuilder.setMessage(message);
        }

        if (!negText.equals("") && neg != null) {
            dlgBuilder.setNegativeButton(negText, neg);
        }
        if (!posText.equals("") && pos != null) {
            dlgBuilder.setPositiveButton(posText, pos);
        }

        dialog = dlgBuilder.create();
        // Neither the back key nor a touch outside closes it, so it goes away only through a
        // button or dismissAlertDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    protected void showDialogMessage(String title, String message, String negText, DialogInterface.OnClickListener neg,
                                     String posText, DialogInterface.OnClickListener pos, DialogInterface.OnDismissListener dismiss) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(mActivity, R.style.AppCompatAlertDialogStyle);

        if (!title.equals("")) {
            dlgBuilder.setTitle(title);
        }

        if (!message.equals("")) {
            dlgBuilder.setMessage(message);
        }

        if (!negText.equals("") && neg != null) {
            dlgBuilder.setNegativeButton(negText, neg);
        }
        if (!posText.equals("") && pos != null) {
            dlgBuilder.setPositiveButton(posText, pos);
        }

        dialog = dlgBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The listener runs on every dismissal, after a button click and also when
        // dismissAlertDialog closes the dialog from onDestroy.
        dialog.setOnDismissListener(dismiss);

        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Adds a neutral third button under the same text-and-listener rule as the other two.
     */
    protected void showDialogMessage(String title, String message, String negText, DialogInterface.OnClickListener neg,
                                     String posText, DialogInterface.OnClickListener pos, String canText, DialogInterface.OnClickListener canClick) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(mActivity, R.style.AppCompatAlertDialogStyle);

        if (!title.equals("")) {
            dlgBuilder.setTitle(title);
        }

        if (!message.equals("")) {
            dlgBuilder.setMessage(message);
        }

        if (!negText.equals("") && neg != null) {
            dlgBuilder.setNegativeButton(negText, neg);
        }
        if (!posText.equals("") && pos != null) {
            dlgBuilder.setPositiveButton(posText, pos);
        }

        if (!canText.equals("") && canClick != null) {
            dlgBuilder.setNeutralButton(canText, canClick);
        }

        dialog = dlgBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Forwards only if the activity implements SnackbarActivity; otherwise the call is dropped
     * without notice. The helpers below follow the same pattern with their own interfaces.
     */
    protected void showSnackBar(String message, String action, SnackbarCallback cancel, boolean isLoading) {
        if (!SnackbarActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((SnackbarActivity) mActivity).showSnackBar(message, action, cancel, isLoading);
    }

    protected void showProgress() {
        // Passes a null view on to the activity unchanged.
        showProgress(null);
    }

    protected void showProgress(View view) {
        if (!ProgressBarActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((ProgressBarActivity) mActivity).showProgress(true, view);
    }

    protected void hideProgress() {
        hideProgress(null);
    }

    /**
     * Same activity call as showProgress(View), with false to hide.
     */
    protected void hideProgress(View view) {
        if (!ProgressBarActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((ProgressBarActivity) mActivity).showProgress(false, view);
    }

    protected void showLoading() {
        if (!LoadingActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) mActivity).showLoading();
    }

    protected void hideLoading() {
        if (!LoadingActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) mActivity).hideLoading();
    }

    protected void setLoadingStyle(int style) {
        if (!LoadingActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((LoadingActivity) mActivity).setLoadingStyle(style);
    }

    protected void setBackButton() {
        if (!FragmentBackButtonActivity.class.isAssignableFrom(mActivity.getClass())) {
            return;
        }
        ((FragmentBackButtonActivity) mActivity).setFragmentBackButton();
    }
}

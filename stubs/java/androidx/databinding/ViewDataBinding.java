// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served by the registry):
// only the members the older version's (com.cynenix) screens call: the root view, setVariable and
// executePendingBindings.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;
    private boolean mPendingBindings;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the layout variable with the given id; returns false when the layout has no variable of
     * that id. A variable that was set is applied to the views on the next executePendingBindings.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /** Applies the variables set since the last bind to the views. */
    protected abstract void executeBindings();

    protected void requestRebind() {
        // Only marks the bind as pending; the library also schedules it for the next frame, while
        // here nothing runs until executePendingBindings.
        mPendingBindings = true;
    }

    public boolean hasPendingBindings() {
        return mPendingBindings;
    }

    /** Runs the pending bind now, on the calling thread, instead of on the next frame. */
    public void executePendingBindings() {
        if (mPendingBindings) {
            mPendingBindings = false;
            executeBindings();
        }
    }
}

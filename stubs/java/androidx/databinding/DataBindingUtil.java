// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served by the registry).
// The per-layout binding classes the databinding compiler would generate are not built here, so a
// layout inflates into a LayoutBinding: its root view, and the variables set on it, kept by id.
package androidx.databinding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** Inflates the layout like LayoutInflater.inflate and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // attached to the parent, inflate returns the parent: the layout's root is its last child
        View root = attachToParent && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) new LayoutBinding(root);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(android.app.Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) new LayoutBinding(content.getChildAt(0));
    }

    /**
     * A layout without generated binding code: no expressions use its variables, so setting one is
     * recorded (readable with getVariable) and reported as not bound.
     */
    public static final class LayoutBinding extends ViewDataBinding {
        private final SparseArray<Object> mVariables = new SparseArray<>();

        LayoutBinding(View root) {
            super(root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            mVariables.put(variableId, value);
            // Every variable is reported as not bound here; a generated binding returns true for
            // the variables its layout declares.
            return false;
        }

        public Object getVariable(int variableId) {
            return mVariables.get(variableId);
        }

        @Override
        protected void executeBindings() {
            // no expression reads the variables: nothing to write to the views
        }
    }
}

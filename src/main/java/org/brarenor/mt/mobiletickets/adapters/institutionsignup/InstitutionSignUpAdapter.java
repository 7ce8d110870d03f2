/*
 * Builds a sign-up form in a RecyclerView: a header row with title and description, one editable
 * row per institution field, and a footer row that submits. Typed text flows from each row's
 * EditText through that row's own TextWatcher into the shared formValues map, keyed by field key.
 * A footer click hands that same map to the listener. Row positions are fixed: the header is at 0,
 * field i is at i + 1, and the footer follows the last field.
 */
package org.brarenor.mt.mobiletickets.adapters.institutionsignup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;
import java.util.HashMap;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.institutions.InstitutionField;

/**
 * {@link RecyclerView.Adapter} that can display a {@link InstitutionField}
 */
public class InstitutionSignUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<InstitutionField> mFields;
    private final SignUpFragmentInteractionListener mListener;
    private final String mTitle;
    private final String mDescription;
    /**
     * Holds the current text for each field key. It is filled with empty strings up front, so a
     * submit without any typing still carries every key.
     */
    private final HashMap<String, String> formValues;

    /**
     * The three constants only need to be distinct; getItemViewType chooses a type by position,
     * not by their numeric order.
     */
    private static final int VIEW_HEADER = 0;

    private static final int VIEW_ITEM = 2;

    private static final int VIEW_FOOTER = 1;

    public InstitutionSignUpAdapter(ArrayList<InstitutionField> items,
                                    String title,
                                    String description,
                                    SignUpFragmentInteractionListener listener) {
        mFields = items;
        mTitle = title;
        mDescription = description;
        mListener = listener;
        formValues = new HashMap<>();

        for (InstitutionField field: mFields) {
            // Fields sharing a key share one entry, and only the first occurrence seeds it; their
            // rows then read and write the same value.
            if (!formValues.containsKey(field.getKey())) {
                formValues.put(field.getKey(), "");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three fields, position 0 gives the header, positions 1 to 3 give items, and
        // position 4 (size + 1) gives the footer.
        if (position == 0)
            return VIEW_HEADER;

        if (position == mFields.size() + 1)
            return VIEW_FOOTER;

        return VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer, so an empty field list still shows
        // both.
        return mFields.size()  + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        if (viewType == VIEW_HEADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_institution_sign_up_header, parent, false);
            vh = new HeaderViewHolder(v);
            return vh;
        }

        if (viewType == VIEW_FOOTER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_institution_sign_up_footer, parent, false);
            vh = new FooterViewHolder(v);
            return vh;
        }

        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_institution_sign_up_item, parent, false);
        // Each item holder gets its own watcher once, at creation, and binding only retargets it,
        // so watchers never pile up on a reused EditText.
        vh = new ItemViewHolder(v, new MyCustomEditTextListener());
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatch checks the holder class rather than the view type; any holder that is not a
        // header or footer is treated as an item row.
        if (HeaderViewHolder.class.isInstance(holder)) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.title.setText(mTitle);
            headerHolder.description.setText(mDescription);
        }
        else if (FooterViewHolder.class.isInstance(holder)) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // The map passed is the live formValues instance itself, not a snapshot.
                        mListener.submitSignUpFields(formValues);
                    }
                }
            });
        }
        else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Subtracting one skips the header, so position 1 maps to field 0.
            itemHolder.institutionField = mFields.get(position - 1);
            itemHolder.label.setText(itemHolder.institutionField.getLabel());
            // The watcher is retargeted before setText because setText fires onTextChanged. In the
            // other order, this field's text would be written under the key of whatever field the
            // reused row showed before.
            itemHolder.myCustomEditTextListener.updatePosition(itemHolder.institutionField.getKey(), new IUpdateFieldListener() {
                @Override
                public void updateField(String key, String value) {
                    formValues.put(key, value);
                }
            });
            // Restoring from the map keeps typed text when rows scroll away and back, since the
            // same EditText is reused for other fields.
            itemHolder.text.setText(formValues.get(itemHolder.institutionField.getKey()));
        }
    }

    public interface IUpdateFieldListener {
        void updateField(String key, String value);
    }

    /**
     * A {@link android.text.TextWatcher} which passes the updated text
     * of the item, with its field key, to the current {@link IUpdateFieldListener}.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        /**
         * key and listener stay null until the first bind, and the null check in onTextChanged
         * drops any text changes made before then.
         */
        private String key;
        private IUpdateFieldListener listener;

        public void updatePosition(String key, IUpdateFieldListener listener) {
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null)
                listener.updateField(key, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_institution_sign_up_header_title) TextViewEx title;
        @BindView(R.id.fragment_institution_sign_up_header_description) TextViewEx description;

        HeaderViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_institution_sign_up_footer_button) ButtonEx title;

        FooterViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_institution_sign_up_item_label) TextViewEx label;
        @BindView(R.id.fragment_institution_sign_up_item_text) EditText text;
        InstitutionField institutionField;
        MyCustomEditTextListener myCustomEditTextListener;

        ItemViewHolder(final View view, MyCustomEditTextListener customEditTextListener) {
            super(view);
            ButterKnife.bind(this, view);
            myCustomEditTextListener = customEditTextListener;
            text.addTextChangedListener(myCustomEditTextListener);
        }
    }

    /**
     * Called from the footer click with the current values of all fields.
     */
    public interface SignUpFragmentInteractionListener {
        void submitSignUpFields(HashMap<String, String> formValues);
    }
}

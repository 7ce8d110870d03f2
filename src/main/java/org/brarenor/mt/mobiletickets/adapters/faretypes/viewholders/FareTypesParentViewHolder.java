/*
 * Shows the heading of one fare-type group in an expandable list. bind fills the title, subtitle
 * and icon from a FareTypeInterface and sets the colours and TalkBack actions; onExpansionToggled
 * animates the arrow, the title colour and the row background when the group opens or closes. Two
 * static fields, written on each frame by the animators' property setters and read by bind, carry
 * the last animated colours across all instances. In single-item mode the arrow is hidden, the row
 * cannot be tapped, and bind skips the expansion styling. setExpanded sets the arrow rotation
 * without any animation.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.io.Serializable;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.sharedinterfaces.FareTypeInterface;

public class FareTypesParentViewHolder extends ParentViewHolder implements Serializable {

    boolean forMyTickets = false;
    @BindView(R.id.buy_tickets_parent_view_relative)
    RelativeLayout mRelativeLayout;

    public ImageView getmIcon() {
        return mIcon;
    }

    @BindView(R.id.buy_tickets_parent_view_image)
    ImageView mIcon;
    @BindView(R.id.buy_tickets_parent_view_expand)
    ImageView mIconExpanded;
    @BindView(R.id.buy_tickets_parent_view_title)
    TextViewEx mTitle;
    @BindView(R.id.buy_tickets_parent_view_subtitle)
    TextViewEx mSubtitle;

    /**
     * Holds the fare type from the most recent bind. It is public and never cleared, so it keeps
     * the previous fare until the next bind.
     */
    public FareTypeInterface mTicketType;

    /**
     * The same view as itemView, kept so the background animator in onExpansionToggled can target
     * the row root.
     */
    private View mView;

    /**
     * Rotation angles in degrees. At rest, 360 and 0 look the same, so an animation between them
     * spins the arrow one full turn.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 360f;
    /**
     * These are static, so every instance shares them. The animator setters update them on each
     * frame, and they stay 0 until the first toggle; that is why bind checks for non-zero before
     * using the expanded colours.
     */
    private static int mExpandedTitleColor;
    private static int mExpandedBackgroundColor;
    private boolean mSingleItemMode;

    public FareTypesParentViewHolder(View itemView, boolean isSingleItemMode) {
        super(itemView);

        mView = itemView;
        ButterKnife.bind(this, itemView);

        mSingleItemMode = isSingleItemMode;

        if (isSingleItemMode) {
            mIconExpanded.setVisibility(View.GONE);

            itemView.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));
            mTitle.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorBlack));
            // The row is disabled so a tap cannot toggle it. The delegate still reports the node
            // as enabled and not clickable, so TalkBack reads it as ordinary content rather than a
            // greyed-out control.
            itemView.setEnabled(false);
            itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo mNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, mNodeInfo);
                    mNodeInfo.setEnabled(true);
                    mNodeInfo.setClickable(false);
                }
            });
        }
    }

    /**
     * Called each time a fare type is shown in this row; since a holder can be reused, the colour
     * branches and the icon are set again on every call.
     */
    public void bind(FareTypeInterface ticket) {
        mTicketType = ticket;
        mTitle.setText(ticket.getFareType());
        // TalkBack reads the content description, so a fare type "Monthly" is spoken as "Monthly
        // heading".
        mTitle.setContentDescription(ticket.getFareType() + " heading");
        String subTitle = ticket.getSecondaryFareType();
        if(subTitle != null && !subTitle.isEmpty()) {
            mSubtitle.setVisibility(View.VISIBLE);
        }

        mSubtitle.setText(ticket.getSecondaryFareType());
        // Tints the arrow black, whatever drawable it holds now; onAnimationEnd applies the same
        // tint again after swapping the drawable.
        mIconExpanded.setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(App.getContext(), R.color.colorBlack), PorterDuff.Mode.SRC_ATOP));

        // Expanded styling needs both saved colours to be non-zero. Before any toggle has run they
        // are 0, so an expanded row falls through to the next branch and gets the primary
        // background.
        if (!mSingleItemMode && isExpanded() && mExpandedBackgroundColor != 0 && mExpandedTitleColor != 0) {
            itemView.setBackgroundColor(mExpandedBackgroundColor);
            mTitle.setTextColor(Utils.getColor(App.getContext(), R.color.colorBlueText));
            int bgColor = Utils.getColor(App.getContext(), R.color.buy_tickets_parent_view_secondary_bg);
            mRelativeLayout.setBackgroundColor(bgColor);

        } else if (!mSingleItemMode) {
            itemView.setBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.buy_tickets_parent_view_primary_bg));
            // Clears the inner layout's background, so a secondary colour set by an earlier
            // expanded bind does not stay on this row.
            mRelativeLayout.setBackground(null);
            mTitle.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorBlueText));
        }

        // With no URL, clear cancels any Glide load still pending for mIcon from an earlier bind,
        // so it cannot overwrite the default logo set on the next line.
        if (ticket.getImageUrl() == null) {
            Glide.with(App.getContext()).clear(mIcon);
            mIcon.setImageResource(R.drawable.vre_default_ticket_type_logo);
        } else {
            ((RequestBuilder) Glide.with(App.getContext())
                    .load(ticket.getImageUrl())
                    .error(R.drawable.vre_default_ticket_type_logo))
                    .into(mIcon);
        }

        //Change the talk back action for normal
        if (!mSingleItemMode) {
            // The delegate is replaced on every bind, and it calls isExpanded() each time TalkBack
            // builds the node. The spoken label therefore follows the current state, not the state
            // at bind time.
            itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo mNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, mNodeInfo);
                    mNodeInfo.setEnabled(true);
                    int accessibilityAction;
                    AccessibilityNodeInfo.AccessibilityAction customClick;
                    // Both branches register ACTION_CLICK and differ only in the label. A TalkBack
                    // double-tap still performs the normal click, and the action is announced as
                    // "expand" or "collapse".
                    if (!isExpanded()) {
                        accessibilityAction = AccessibilityNodeInfo.ACTION_CLICK;
                        customClick = new AccessibilityNodeInfo.AccessibilityAction(
                                accessibilityAction,
                                "expand");
                        mNodeInfo.getActionList().add(customClick);
                    } else {
                        accessibilityAction = AccessibilityNodeInfo.ACTION_CLICK;
                        customClick = new AccessibilityNodeInfo.AccessibilityAction(
                                accessibilityAction,
                                "collapse");
                        mNodeInfo.getActionList().add(customClick);
                    }
                }
            });
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {

        // The colours are looked up once per toggle for the animators below. Both title colours
        // come from the same resource, so the title animator ends on the same colour whether the
        // group opens or closes.
        int collapsedColor = Utils.getColor(App.getContext(), R.color.buy_tickets_parent_view_primary_bg);
        int expandedColor = Utils.getColor(App.getContext(), R.color.buy_tickets_parent_view_secondary_bg);
        int collapsedTitleColor = Utils.getColor(App.getContext(), R.color.colorBlueText);
        int expandedTitleColor = Utils.getColor(App.getContext(), R.color.colorBlueText);

        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        // Expanding runs from 360 to 0 degrees and collapsing from -360 to 0, so the arrow makes a
        // full turn in opposite directions and ends at 0 either way.
        if (expanded) { // rotate counterclockwise
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        } else { // rotate clockwise
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        }

        rotateAnimation.setDuration(300);
        // setFillAfter keeps the final transform once the 300 ms run ends, so the arrow is not
        // reset to its pre-animation transform.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // A full turn leaves the arrow where it started, so the new direction comes from
                // swapping the drawable here, after which it is tinted black as in bind.
                if (expanded) {
                    mIconExpanded.setImageResource(R.drawable.arrow_down_white);
                } else {
                    mIconExpanded.setImageResource(R.drawable.arrow_up_black);
                }

                mIconExpanded.setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(App.getContext(), R.color.colorBlack), PorterDuff.Mode.SRC_ATOP));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mIconExpanded.startAnimation(rotateAnimation);

        // This custom Property lets ObjectAnimator drive setTextColor, and on every frame it also
        // copies the colour into the static mExpandedTitleColor that bind reads later.
        Property<TextView, Integer> textPropertyColor = new Property<TextView, Integer>(Integer.TYPE, "textColor") {

            @Override
            public Integer get(TextView view) {
                return view.getCurrentTextColor();
            }

            @Override
            public void set(TextView view, Integer value) {
                view.setTextColor(value);
                mExpandedTitleColor = value;
            }
        };

        // Given only an end value, ofInt takes its start from get(), which is the title's current
        // text colour. ArgbEvaluator blends alpha, red, green and blue separately, because
        // stepping the packed int directly would pass through unrelated colours.
        ObjectAnimator textAnimator = ObjectAnimator.ofInt(mTitle, textPropertyColor, !expanded ? collapsedTitleColor : expandedTitleColor);
        textAnimator.setDuration(500);
        textAnimator.setEvaluator(new ArgbEvaluator());
        // DecelerateInterpolator(2) makes the 500 ms change fast at first and slow near the end.
        textAnimator.setInterpolator(new DecelerateInterpolator(2));
        textAnimator.start();


        // get returns the colour only when the background is a ColorDrawable. ObjectAnimator calls
        // it for the start value because only an end value is passed below.
        Property<View, Integer> viewPropertyColor = new Property<View, Integer>(Integer.TYPE, "background") {

            @Override
            public Integer get(View view) {
                Drawable drawable = view.getBackground();
                if (drawable instanceof ColorDrawable)
                    return ((ColorDrawable) drawable).getColor();
                else return null;
            }

            @Override
            public void set(View view, Integer value) {
                // Each frame also stores the colour in the static mExpandedBackgroundColor, which
                // bind applies to expanded rows once it is non-zero.
                view.setBackgroundColor(value);
                mExpandedBackgroundColor = value;
            }
        };

        ObjectAnimator anim = ObjectAnimator.ofInt(mView, viewPropertyColor, !expanded ? expandedColor : collapsedColor);
        anim.setDuration(500);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setInterpolator(new DecelerateInterpolator(2));
        anim.start();
    }

    /**
     * Sets the arrow's rotation property directly, with no animation. That property is separate
     * from the view animation that onExpansionToggled starts on the same ImageView.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        if (expanded) {
            mIconExpanded.setRotation(ROTATED_POSITION);
        } else {
            mIconExpanded.setRotation(INITIAL_POSITION);
        }
    }
}

/*
 * Displays one stored member ID from the user profile, picked by the integer type in the launching
 * intent. onCreate looks the ID up with findMemberId and, if none matches, shows a toast and
 * closes. Otherwise it chooses between two layouts: showDetail for a MataPlus card and showCard
 * for everything else. Both layouts are filled by small static formatters and share loadPhoto for
 * the picture. The layout is inflated only after the ID is found, so an activity that finishes
 * early never sets content.
 */
package org.brarenor.mt.mobiletickets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import com.bumptech.glide.Glide;

import org.brarenor.mt.mobiletickets.api.models.MemberId;
import org.brarenor.mt.mobiletickets.databinding.ActivityUserIdBinding;
import org.brarenor.mt.mobiletickets.databinding.ActivityUserIdDetailBinding;
import org.brarenor.mt.mobiletickets.databinding.AppBarBinding;

/**
 * Shows the member's verified ID card of the type given in USER_ID_TYPE, for a conductor to
 * inspect. A MATAplus card (it carries a MATAplus number) is shown with its address and
 * eligibility details; any other type as a plain card with name, number and expiry.
 */
public class UserIdActivity extends BaseActivity {

    /**
     * Intent extra holding the identification type id to show; compared against
     * MemberId.getIdentificationType.
     */
    public static final String USER_ID_TYPE = "USER_ID_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extra the type is -1. findMemberId still compares it against the stored types,
        // and when nothing matches the screen closes.
        int idType = getIntent().getIntExtra(USER_ID_TYPE, -1);
        MemberId memberId = findMemberId(idType);
        if (memberId == null) {
            Toast.makeText(this, "No ID Found", Toast.LENGTH_LONG).show();
            // The return after finish keeps onCreate from going on to inflate a layout for a
            // missing ID.
            finish();
            return;
        }

        if (isMataPlus(memberId)) {
            showDetail(memberId);
        } else {
            showCard(memberId);
        }
    }

    /**
     * The first stored ID of the given type, or null when the profile holds none.
     */
    private MemberId findMemberId(int idType) {
        if (App.getUserProfile() == null || App.getUserProfile().getIds() == null) {
            return null;
        }
        // Only the first match counts; later IDs of the same type are ignored.
        for (MemberId memberId : App.getUserProfile().getIds()) {
            if (memberId.getIdentificationType() == idType) {
                return memberId;
            }
        }
        return null;
    }

    private boolean isMataPlus(MemberId memberId) {
        // A lookup result of 0 switches off the type comparison, so then only a non-empty MataPlus
        // id marks the card as MataPlus.
        int mataPlusType = App.getIdentificationTypeIdByName("mataplus");
        return !TextUtils.isEmpty(memberId.getMataPlusId())
                || (mataPlusType != 0 && memberId.getIdentificationType() == mataPlusType);
    }

    private void initToolbar(AppBarBinding appBar, String title) {
        initBackToolbar(appBar.getRoot());
        appBar.appBarTitle.setText(title);
    }

    /**
     * Joins first and last name with one space and skips empty parts. For example, "First" and ""
     * give "First", "" and "Last" give "Last", and both empty give "".
     */
    private static String fullName(MemberId memberId) {
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(memberId.getFirstName())) name.append(memberId.getFirstName());
        if (!TextUtils.isEmpty(memberId.getLastName())) {
            if (name.length() > 0) name.append(' ');
            name.append(memberId.getLastName());
        }
        return name.toString();
    }

    private static String typeName(MemberId memberId) {
        // Prefers the card type name and falls back to the identification type string when that is
        // empty.
        return !TextUtils.isEmpty(memberId.getCardTypeName()) ? memberId.getCardTypeName() : memberId.getIdentificationTypeString();
    }

    /**
     * ID dates arrive as epoch seconds and show as M/d/yy, as on the account screen; any other
     * text is shown as it came.
     */
    private static String formatDate(String epochSeconds) {
        // Null, empty or non-digit text (a leading minus or a decimal point counts as non-digit)
        // is returned unchanged, so null stays null for orDash to handle.
        if (TextUtils.isEmpty(epochSeconds) || !TextUtils.isDigitsOnly(epochSeconds)) {
            return epochSeconds;
        }
        // Seconds are multiplied by 1000 because Date takes milliseconds. For example, "86400"
        // becomes 86400000 ms, one day after the epoch, then formatted in the device's default
        // time zone.
        return new SimpleDateFormat("M/d/yy", Locale.US).format(new Date(Long.parseLong(epochSeconds) * 1000));
    }

    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    private void showCard(MemberId memberId) {
        ActivityUserIdBinding binding = ActivityUserIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.appBar, "My ID");

        binding.showIdType.setText(typeName(memberId));
        binding.showIdName.setText(fullName(memberId));
        // The number shown is the external id, or the MataPlus id when that is empty, or a dash
        // when both are empty.
        binding.showIdNumber.setText(orDash(!TextUtils.isEmpty(memberId.getExternalId()) ? memberId.getExternalId() : memberId.getMataPlusId()));
        // With no expiry the whole expiry line is hidden rather than showing a dash, unlike the
        // detail layout.
        if (TextUtils.isEmpty(memberId.getExpireDate())) {
            binding.showIdExpires.setVisibility(View.GONE);
        } else {
            binding.showIdExpires.setText(String.format("Expires: %s", formatDate(memberId.getExpireDate())));
        }
        loadPhoto(memberId.getPhotoFile(), binding.showIdMemberPic);
    }

    private void showDetail(MemberId memberId) {
        ActivityUserIdDetailBinding binding = ActivityUserIdDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The detail toolbar is titled with the card type, while the plain card uses a fixed title
        // and shows the type in its body.
        initToolbar(binding.appBar, typeName(memberId));

        binding.showIdName.setText(fullName(memberId));
        binding.showIdMataNum.setText(orDash(memberId.getMataPlusId()));
        binding.showIdMataAddress.setText(formatAddress(memberId));
        binding.showIdMataEligibility.setText(orDash(memberId.getEligibilityCategory()));
        binding.showIdMataEligibilityCondition.setText(orDash(memberId.getConditionOfEligibility()));
        binding.showIdMataPersonalCare.setText(memberId.isPersonalCareAttendant() ? "Yes" : "No");
        // formatDate runs before orDash, so an empty date becomes a dash rather than an empty
        // string.
        binding.showIdMataIssued.setText(String.format("Issued: %s", orDash(formatDate(memberId.getIssueDate()))));
        binding.showIdMataExpired.setText(String.format("Expires: %s", orDash(formatDate(memberId.getExpireDate()))));
        loadPhoto(memberId.getPhotoFile(), binding.showIdMemberPic);
    }

    /**
     * Street lines, then "City, ST Zip"; empty parts are left out.
     */
    private static String formatAddress(MemberId memberId) {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(memberId.getAddress1())) address.append(memberId.getAddress1());
        if (!TextUtils.isEmpty(memberId.getAddress2())) {
            if (address.length() > 0) address.append('\n');
            address.append(memberId.getAddress2());
        }
        StringBuilder cityLine = new StringBuilder();
        if (!TextUtils.isEmpty(memberId.getCity())) cityLine.append(memberId.getCity());
        // State falls back to region when the state is empty.
        String state = !TextUtils.isEmpty(memberId.getState()) ? memberId.getState() : memberId.getRegion();
        if (!TextUtils.isEmpty(state)) {
            if (cityLine.length() > 0) cityLine.append(", ");
            cityLine.append(state);
        }
        if (!TextUtils.isEmpty(memberId.getZip())) {
            if (cityLine.length() > 0) cityLine.append(' ');
            cityLine.append(memberId.getZip());
        }
        if (cityLine.length() > 0) {
            if (address.length() > 0) address.append('\n');
            address.append(cityLine);
        }
        // For example, with no street lines, city "X", empty state, region "R" and zip "1", the
        // result is "X, R 1". With every part empty it is a single dash.
        return orDash(address.toString());
    }

    /**
     * The photo arrives either as a URL or as base64 image data; anything unreadable leaves the
     * layout's placeholder.
     */
    private void loadPhoto(String photoFile, ImageView target) {
        if (TextUtils.isEmpty(photoFile)) {
            return;
        }
        // Only the http and https prefixes count as URLs; everything else is treated as base64
        // data.
        if (photoFile.startsWith("http://") || photoFile.startsWith("https://")) {
            Glide.with(this).load(photoFile).into(target);
            return;
        }
        try {
            // Text after the first comma is taken as the payload, which drops a data-URI prefix
            // such as "data:image/png;base64,". Without a comma the whole string is decoded.
            String data = photoFile.contains(",") ? photoFile.substring(photoFile.indexOf(',') + 1) : photoFile;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for bytes that are not an image, and in that case the
            // placeholder stays.
            if (bitmap != null) {
                target.setImageBitmap(bitmap);
            }
        } catch (IllegalArgumentException ignored) {
        }
    }
}

/*
 * Shows a welcome screen whose button reports a first visit, opens MainActivity and finishes this
 * activity, so pressing back does not return here.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;


public class GetStartedActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_started);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.activity_get_started_button)
  void onGetStartedClicked() {
    App.reportFirstTimeVisit();
    Intent intent = new Intent(getBaseContext(), MainActivity.class);
    startActivity(intent);
    finish();
  }
}

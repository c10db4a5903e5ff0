/*
 * Shows the selected child's profile. onCreate sets up the toolbar and then, if the device is
 * online, asks CommonAsyncTask for the user detail of the child id stored in SharePreferenceClass,
 * tagging the request "userData". getResponse fills the bound views from the returned
 * UserDataDashboardModel, loading four photos with Picasso and writing each text field. The views
 * must be bound by ButterKnife.bind in onCreate before any response is handled, because
 * getResponse writes straight into them. The options menu has an entry that opens PtmActivity, and
 * both the home arrow and the back key close the screen.
 */
package com.tech.individualnoconsent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.interfaces.ApiResponse;
import com.tech.individualnoconsent.model.UserDataDashboardModel;
import com.tech.individualnoconsent.util.CommonAsyncTask;
import com.tech.individualnoconsent.util.ConnectionDetector;
import com.tech.individualnoconsent.util.SharePreferenceClass;

import util.Constant;

/**
 * Implements ApiResponse, and its getResponse is where the fetched profile lands. The screen keeps
 * no profile data of its own beyond what that callback writes into the views.
 */
public class ProfileActivity extends AppCompatActivity implements ApiResponse {

    @BindView(R.id.ivGuardianImage)
    ImageView ivGuardianImage;
    @BindView(R.id.ivStudentImage)
    ImageView ivStudentImage;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvPermanentAddress)
    TextView tvPermanentAddress;
    @BindView(R.id.tvCurrentAddress)
    TextView tvCurrentAddress;
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.tvAdmissionNo)
    TextView tvAdmissionNo;
    @BindView(R.id.tvRollNo)
    TextView tvRollNo;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvGuardianName)
    TextView tvGuardianName;
    @BindView(R.id.guardianEmail)
    TextView guardianEmail;
    @BindView(R.id.guardianMob)
    TextView guardianMob;
    @BindView(R.id.guardianAddress)
    TextView guardianAddress;
    @BindView(R.id.guardianRelation)
    TextView guardianRelation;
    @BindView(R.id.guardianOccupation)
    TextView guardianOccupation;
    @BindView(R.id.txtFatherOccupation)
    TextView txtFatherOccupation;
    @BindView(R.id.txtMotherOccupation)
    TextView txtMotherOccupation;
    @BindView(R.id.txtFatherMob)
    TextView txtFatherMob;
    @BindView(R.id.txtMotherMob)
    TextView txtMotherMob;
    @BindView(R.id.txtFatherName)
    TextView txtFatherName;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtGender)
    TextView txtGender;
    @BindView(R.id.ivFatherPic)
    ImageView ivFatherPic;
    @BindView(R.id.ivMotherImage)
    ImageView ivMotherImage;
    /**
     * Preference wrapper created in onCreate. It supplies the child id for the request, and also
     * the student's name and image path, which are shown from preferences rather than from the
     * response.
     */
    SharePreferenceClass pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        // Binding earlier would fail to find the required ids.
        ButterKnife.bind(this);
        pref = new SharePreferenceClass(ProfileActivity.this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The setSupportActionBar call just above is what makes getSupportActionBar non-null here.
        // The up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Profile");
        // Called last so that the views and pref exist before any result is written into them.
        getUserData();
    }

    /**
     * Sends the request only when a connection is detected. Offline, it just shows a toast and
     * leaves the layout's default texts and images in place.
     */
    private void getUserData() {
        if (ConnectionDetector.isConnectingToInternet(ProfileActivity.this)) {
            CommonAsyncTask task = new CommonAsyncTask(ProfileActivity.this);
            // The second argument is the service tag. getResponse ignores any response whose tag
            // is not "userData", so the two strings must stay identical.
            task.getUserDetail(pref.getChildId(), "userData");
        } else {
            Toast.makeText(ProfileActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles only the "userData" tag and casts the response to UserDataDashboardModel. A response
     * code of "1", compared ignoring case, means success; any other code shows the model's
     * message. On success with a non-null student, every text field follows one rule: null leaves
     * the view unchanged, an empty string shows the placeholder "   --   ", and any other value is
     * shown as is. For example, a roll number of "" displays "   --   ", while "12" displays "12".
     */
    @Override
    public void getResponse(Object response, Object serviceName) {
        if (serviceName.equals("userData")) {
            UserDataDashboardModel model = (UserDataDashboardModel) response;
            if (model.getResponse().equalsIgnoreCase("1")) {
                // Without a student object nothing is written, so the screen keeps the layout's
                // defaults.
                if (model.getData().getStudent() != null) {
                    // Each image URL is BASE_URL followed by a stored path, and the placeholder
                    // drawable shows while loading. This photo and the student's name come from
                    // pref, not from the response.
                    Picasso.get()
                            .load(Constant.BASE_URL + pref.getStudentImage())
                            .placeholder(R.drawable.user_placeholder)
                            .into(ivStudentImage);
                    if (pref.getStudentName() != null){
                        txtStudentName.setText(pref.getStudentName().isEmpty() ? "   --   " : pref.getStudentName());
                    }
                    if (model.getData().getStudent().getRoll_no() != null) {
                        tvRollNo.setText(model.getData().getStudent().getRoll_no().isEmpty() ? "   --   " : model.getData().getStudent().getRoll_no());
                    }
                    if (model.getData().getStudent().getClass_name() != null) {
                        tvClass.setText(model.getData().getStudent().getClass_name().isEmpty() ? "   --   " : model.getData().getStudent().getClass_name());
                    }
                    if (model.getData().getStudent().getSection() != null) {
                        tvSection.setText(model.getData().getStudent().getSection().isEmpty() ? "   --   " : model.getData().getStudent().getSection());
                    }
                    if (model.getData().getStudent().getEmail() != null) {
                        tvEmail.setText(model.getData().getStudent().getEmail().isEmpty() ? "   --   " : model.getData().getStudent().getEmail());
                    }
                    if (model.getData().getStudent().getDob() != null) {
                        tvDOB.setText(model.getData().getStudent().getDob().isEmpty() ? "   --   " : model.getData().getStudent().getDob());
                    }
                    if (model.getData().getStudent().getCurrent_address() != null) {
                        tvCurrentAddress.setText(model.getData().getStudent().getCurrent_address().isEmpty() ? "   --   " : model.getData().getStudent().getCurrent_address());
                    }
                    if (model.getData().getStudent().getPermanent_address() != null) {
                        tvPermanentAddress.setText(model.getData().getStudent().getPermanent_address().isEmpty() ? "   --   " : model.getData().getStudent().getPermanent_address());
                    }
                    if (model.getData().getStudent().getAdmission_no() != null) {
                        tvAdmissionNo.setText(model.getData().getStudent().getAdmission_no().isEmpty() ? "   --   " : model.getData().getStudent().getAdmission_no());
                    }
                    if (model.getData().getStudent().getGender() != null) {
                        txtGender.setText(model.getData().getStudent().getGender().isEmpty() ? "   --   " : model.getData().getStudent().getGender());
                    }

                    // The father, mother and guardian photos use paths taken from the response.
                    // Each uses the same placeholder.
                    Picasso.get()
                            .load(Constant.BASE_URL + model.getData().getStudent().getFather_pic())
                            .placeholder(R.drawable.user_placeholder)
                            .into(ivFatherPic);


                    if (model.getData().getStudent().getFather_name() != null) {
                        txtFatherName.setText(model.getData().getStudent().getFather_name().isEmpty() ? "   --   " : model.getData().getStudent().getFather_name());
                    }
                    if (model.getData().getStudent().getFather_occupation() != null) {
                        txtFatherOccupation.setText(model.getData().getStudent().getFather_occupation().isEmpty() ? "   --   " : model.getData().getStudent().getFather_occupation());
                    }

                    if (model.getData().getStudent().getFather_phone() != null) {
                        txtFatherMob.setText(model.getData().getStudent().getFather_phone().isEmpty() ? "   --   " : model.getData().getStudent().getFather_phone());
                    }

                    Picasso.get()
                            .load(Constant.BASE_URL + model.getData().getStudent().getMother_pic())
                            .placeholder(R.drawable.user_placeholder)
                            .into(ivMotherImage);

                    if (model.getData().getStudent().getMother_name() != null) {
                        tvMotherName.setText(model.getData().getStudent().getMother_name().isEmpty() ? "   --   " : model.getData().getStudent().getMother_name());
                    }
                    if (model.getData().getStudent().getMother_occupation() != null) {
                        txtMotherOccupation.setText(model.getData().getStudent().getMother_occupation().isEmpty() ? "   --   " : model.getData().getStudent().getMother_occupation());
                    }
                    if (model.getData().getStudent().getMother_phone() != null) {
                        txtMotherMob.setText(model.getData().getStudent().getMother_phone().isEmpty() ? "   --   " : model.getData().getStudent().getMother_phone());
                    }

                    Picasso.get()
                            .load(Constant.BASE_URL + model.getData().getStudent().getGuardian_pic())
                            .placeholder(R.drawable.user_placeholder)
                            .into(ivGuardianImage);

                    if (model.getData().getStudent().getGuardian_name() != null) {
                        tvGuardianName.setText(model.getData().getStudent().getGuardian_name().isEmpty() ? "   --   " : model.getData().getStudent().getGuardian_name());
                    }
                    if (model.getData().getStudent().getGuardian_email() != null) {
                        guardianEmail.setText(model.getData().getStudent().getGuardian_email().isEmpty() ? "   --   " : model.getData().getStudent().getGuardian_email());
                    }
                    if (model.getData().getStudent().getGuardian_phone() != null) {
                        guardianMob.setText(model.getData().getStudent().getGuardian_phone().isEmpty() ? "   --   " : model.getData().getStudent().getGuardian_phone());
                    }
                    if (model.getData().getStudent().getGuardian_address() != null) {
                        guardianAddress.setText(model.getData().getStudent().getGuardian_address().isEmpty() ? "   --   " : model.getData().getStudent().getGuardian_address());
                    }
                    if (model.getData().getStudent().getGuardian_relation() != null) {
                        guardianRelation.setText(model.getData().getStudent().getGuardian_relation().isEmpty() ? "   --   " : model.getData().getStudent().getGuardian_relation());
                    }
                    if (model.getData().getStudent().getGuardian_occupation() != null) {
                        // The condition is written negated but matches the other fields: a
                        // non-empty occupation is shown, and an empty one shows the placeholder.
                        guardianOccupation.setText(!model.getData().getStudent().getGuardian_occupation().isEmpty() ? model.getData().getStudent().getGuardian_occupation() : "   --   ");
                    }
                }
            } else {
                // Any code other than "1" shows the server's message, and no view is changed.
                Toast.makeText(ProfileActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inflates menu_profile; its nav_ptm item is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar arrow) finishes this activity, and nav_ptm opens PtmActivity on top of
        // it. Both cases still fall through to the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.nav_ptm) {
            startActivity(new Intent(ProfileActivity.this, PtmActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen. finish() runs after the default back handling so that the activity ends
     * either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}

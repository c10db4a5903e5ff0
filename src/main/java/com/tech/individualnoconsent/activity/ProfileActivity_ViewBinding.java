/*
 * Connects each ButterKnife-bound field of ProfileActivity to its view in the layout, and clears
 * them again later. The one-argument constructor takes the window's decor view as the root and
 * delegates to the two-argument form. That form looks up all twenty-six views by id and assigns
 * them to the activity's package-private fields. unbind reverses this by nulling every field, and
 * it can succeed only once per binding.
 */
package com.tech.individualnoconsent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tech.individualnoconsent.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ProfileActivity target;

  /**
   * Uses the decor view so the lookup covers the whole window content set by setContentView. It
   * must therefore run after setContentView, or the ids will not be found.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. If
    // an id is missing or the type does not match, it throws, using the quoted field description
    // in the message. A layout lacking one of these ids therefore fails at bind time rather than
    // later in getResponse.
    target.ivStudentImage = Utils.findRequiredViewAsType(source, R.id.ivStudentImage, "field 'ivStudentImage'", ImageView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.tvAdmissionNo = Utils.findRequiredViewAsType(source, R.id.tvAdmissionNo, "field 'tvAdmissionNo'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvDOB = Utils.findRequiredViewAsType(source, R.id.tvDOB, "field 'tvDOB'", TextView.class);
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tvCurrentAddress, "field 'tvCurrentAddress'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tvPermanentAddress, "field 'tvPermanentAddress'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
    target.ivFatherPic = Utils.findRequiredViewAsType(source, R.id.ivFatherPic, "field 'ivFatherPic'", ImageView.class);
    target.txtFatherName = Utils.findRequiredViewAsType(source, R.id.txtFatherName, "field 'txtFatherName'", TextView.class);
    target.txtFatherMob = Utils.findRequiredViewAsType(source, R.id.txtFatherMob, "field 'txtFatherMob'", TextView.class);
    target.txtFatherOccupation = Utils.findRequiredViewAsType(source, R.id.txtFatherOccupation, "field 'txtFatherOccupation'", TextView.class);
    target.ivMotherImage = Utils.findRequiredViewAsType(source, R.id.ivMotherImage, "field 'ivMotherImage'", ImageView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
    target.txtMotherMob = Utils.findRequiredViewAsType(source, R.id.txtMotherMob, "field 'txtMotherMob'", TextView.class);
    target.txtMotherOccupation = Utils.findRequiredViewAsType(source, R.id.txtMotherOccupation, "field 'txtMotherOccupation'", TextView.class);
    target.ivGuardianImage = Utils.findRequiredViewAsType(source, R.id.ivGuardianImage, "field 'ivGuardianImage'", ImageView.class);
    target.guardianEmail = Utils.findRequiredViewAsType(source, R.id.guardianEmail, "field 'guardianEmail'", TextView.class);
    target.tvGuardianName = Utils.findRequiredViewAsType(source, R.id.tvGuardianName, "field 'tvGuardianName'", TextView.class);
    target.guardianMob = Utils.findRequiredViewAsType(source, R.id.guardianMob, "field 'guardianMob'", TextView.class);
    target.guardianRelation = Utils.findRequiredViewAsType(source, R.id.guardianRelation, "field 'guardianRelation'", TextView.class);
    target.guardianOccupation = Utils.findRequiredViewAsType(source, R.id.guardianOccupation, "field 'guardianOccupation'", TextView.class);
    target.guardianAddress = Utils.findRequiredViewAsType(source, R.id.guardianAddress, "field 'guardianAddress'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called a second time. The target reference is dropped before
   * the fields are cleared, and each field is set to null so the activity no longer holds its
   * views. Any later setText on those fields would throw NullPointerException.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudentImage = null;
    target.txtStudentName = null;
    target.tvAdmissionNo = null;
    target.tvClass = null;
    target.tvSection = null;
    target.tvEmail = null;
    target.tvDOB = null;
    target.tvCurrentAddress = null;
    target.tvPermanentAddress = null;
    target.tvRollNo = null;
    target.txtGender = null;
    target.ivFatherPic = null;
    target.txtFatherName = null;
    target.txtFatherMob = null;
    target.txtFatherOccupation = null;
    target.ivMotherImage = null;
    target.tvMotherName = null;
    target.txtMotherMob = null;
    target.txtMotherOccupation = null;
    target.ivGuardianImage = null;
    target.guardianEmail = null;
    target.tvGuardianName = null;
    target.guardianMob = null;
    target.guardianRelation = null;
    target.guardianOccupation = null;
    target.guardianAddress = null;
  }
}

/*
 * Wraps the private "school_pref" preferences with one getter and setter per stored value. The key
 * strings here must match the ones the login and StandIn.logIn write.
 */
package com.tech.individualnoconsent.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the logged-in parent's user id (stored by the login) and the
 * child chosen on SelectChildrenActivity.
 */
public class SharePreferenceClass {
    private final SharedPreferences pref;

    public SharePreferenceClass(Context context) {
        pref = context.getSharedPreferences("school_pref", Context.MODE_PRIVATE);
    }

    public int getUserId() {
        // Returns 0 when no login has stored an id.
        return pref.getInt("user_id", 0);
    }

    public String getChildId() {
        // The string getters return null until a child has been chosen from the list.
        return pref.getString("child_id", null);
    }

    public void setChildId(String childId) {
        // apply changes the in-memory value at once and writes the file in the background, so a
        // read right after a set already sees the new value.
        pref.edit().putString("child_id", childId).apply();
    }

    public String getStudentName() {
        return pref.getString("student_name", null);
    }

    public void setStudentName(String studentName) {
        pref.edit().putString("student_name", studentName).apply();
    }

    public String getStudentImage() {
        return pref.getString("student_image", null);
    }

    public void setStudentImage(String studentImage) {
        pref.edit().putString("student_image", studentImage).apply();
    }

    public String getStudentSessionId() {
        return pref.getString("student_session_id", null);
    }

    public void setStudentSessionId(String studentSessionId) {
        pref.edit().putString("student_session_id", studentSessionId).apply();
    }
}

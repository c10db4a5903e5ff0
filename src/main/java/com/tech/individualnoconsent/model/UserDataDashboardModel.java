/*
 * Holds one child's profile reply as Gson fills it. It has a status and a message at the top, then
 * data.student with class, contact, parent and guardian details, all kept as the strings the
 * server sends. There are no setters: Gson writes the private fields directly by matching their
 * names to the JSON keys.
 */
package com.tech.individualnoconsent.model;

/** One child's profile ("userData"), as the server sends it. */
public class UserDataDashboardModel {
    /**
     * In ProfileActivityTest an unknown child id yields a reply whose msg is shown as a toast,
     * while the profile views stay as they were.
     */
    private String response;
    private String msg;
    private Data data;

    public String getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Student is declared beside Data, not inside it. Gson goes by the field's type, so the
         * nesting of the classes does not have to follow the nesting of the JSON.
         */
        private Student student;

        public Student getStudent() {
            return student;
        }
    }

    public static class Student {
        /**
         * Each field is null when its key is absent from the reply and "" when the server sends it
         * empty. ProfileActivityTest expects these two cases to show differently on screen, so
         * they must stay distinct here.
         */
        private String roll_no;
        private String class_name;
        private String section;
        private String email;
        private String dob;
        private String current_address;
        private String permanent_address;
        private String admission_no;
        private String gender;
        private String father_pic;
        private String father_name;
        private String father_occupation;
        private String father_phone;
        private String mother_pic;
        private String mother_name;
        private String mother_occupation;
        private String mother_phone;
        private String guardian_pic;
        private String guardian_name;
        private String guardian_email;
        private String guardian_phone;
        private String guardian_address;
        private String guardian_relation;
        private String guardian_occupation;

        /**
         * The getters return the stored values as they are, null included, with no trimming or
         * defaults.
         */
        public String getRoll_no() {
            return roll_no;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getSection() {
            return section;
        }

        public String getEmail() {
            return email;
        }

        public String getDob() {
            return dob;
        }

        public String getCurrent_address() {
            return current_address;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public String getAdmission_no() {
            return admission_no;
        }

        public String getGender() {
            return gender;
        }

        public String getFather_pic() {
            return father_pic;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getFather_occupation() {
            return father_occupation;
        }

        public String getFather_phone() {
            return father_phone;
        }

        public String getMother_pic() {
            return mother_pic;
        }

        public String getMother_name() {
            return mother_name;
        }

        public String getMother_occupation() {
            return mother_occupation;
        }

        public String getMother_phone() {
            return mother_phone;
        }

        public String getGuardian_pic() {
            return guardian_pic;
        }

        public String getGuardian_name() {
            return guardian_name;
        }

        public String getGuardian_email() {
            return guardian_email;
        }

        public String getGuardian_phone() {
            return guardian_phone;
        }

        public String getGuardian_address() {
            return guardian_address;
        }

        public String getGuardian_relation() {
            return guardian_relation;
        }

        public String getGuardian_occupation() {
            return guardian_occupation;
        }
    }
}

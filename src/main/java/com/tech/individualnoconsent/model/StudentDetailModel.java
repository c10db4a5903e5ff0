/*
 * Holds the children reply as Gson fills it: a status, a message and the list of children. Field
 * names must match the JSON keys exactly, snake_case included, or Gson leaves them null.
 */
package com.tech.individualnoconsent.model;

import java.util.ArrayList;

/** The children of one parent, as the server sends them. */
public class StudentDetailModel {
    private String response;
    private String msg;
    private ArrayList<ChildDetail> parent_childs;

    public String getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ChildDetail> getParent_childs() {
        return parent_childs;
    }

    public static class ChildDetail {
        private String id;
        private String name;
        private String image;
        /**
         * SelectChildrenAdapter stores this value on a tap, and it is later the id the PTM request
         * is sent with.
         */
        private String student_session_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getStudent_session_id() {
            return student_session_id;
        }
    }
}

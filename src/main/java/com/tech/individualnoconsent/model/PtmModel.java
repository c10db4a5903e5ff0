/*
 * Holds the PTM reply as Gson fills it: status and message at the top, and the entry list under
 * data. Gson sets the private fields by name, so each name must equal its JSON key, and a missing
 * key leaves the field null.
 */
package com.tech.individualnoconsent.model;

import java.util.ArrayList;

/** The PTM entries of one student session, as the server sends them. */
public class PtmModel {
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
         * This is null when the reply has no list. PtmActivityTest expects the no-data text in
         * that case, just as for an empty list.
         */
        private ArrayList<TimelineData> timelineList;

        public ArrayList<TimelineData> getTimelineList() {
            return timelineList;
        }

        public static class TimelineData {
            private String title;
            private String description;
            private String document;
            private String student_id;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getDocument() {
                return document;
            }

            public String getStudent_id() {
                return student_id;
            }
        }
    }
}

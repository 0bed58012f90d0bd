/*
 * Gson target for one event, with a title, detail, date and link, all kept as strings. The date
 * stays as the raw text from the reply and is not parsed here. Absent keys read as null.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventModel {

    @SerializedName("event_title")
    @Expose
    private String eventTitle;
    @SerializedName("event_detail")
    @Expose
    private String eventDetail;
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("event_link")
    @Expose
    private String eventLink;

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventLink() {
        return eventLink;
    }
}

/*
 * Pairs a feedback title with its description text for display.
 */
package com.ellalix.learner.model;

public class FeedbackTypeModel {

    /**
     * The only constructor takes both values, so the class has no no-argument constructor.
     */
    public FeedbackTypeModel(String feedbackTitle, String feedbackDis) {
        this.feedbackTitle = feedbackTitle;
        this.feedbackDis = feedbackDis;
    }

    public String feedbackTitle;
    public String feedbackDis;

    public String getFeedbackTitle() {
        return feedbackTitle;
    }

    public void setFeedbackTitle(String feedbackTitle) {
        this.feedbackTitle = feedbackTitle;
    }

    public String getFeedbackDis() {
        return feedbackDis;
    }

    public void setFeedbackDis(String feedbackDis) {
        this.feedbackDis = feedbackDis;
    }
}

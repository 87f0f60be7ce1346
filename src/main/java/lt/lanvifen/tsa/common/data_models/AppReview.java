/*
 * Mutable holder for review state: a date, a version string and two flags. Both flags start false,
 * and the date and version stay null until a setter runs. No setter checks its input, so any
 * value, including null, is stored as given.
 */
package lt.lanvifen.tsa.common.data_models;

import java.util.Date;

public class AppReview {

    private Date reviewDate;
    private String reviewedVersion;
    private boolean reviewShown = false;
    private boolean reviewSent = false;

    public Date getReviewDate() {
        return reviewDate;
    }

    public String getReviewedVersion() {
        return reviewedVersion;
    }

    public boolean isReviewShown() {
        return reviewShown;
    }

    public boolean isReviewSent() {
        return reviewSent;
    }

    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewedVersion(String reviewedVersion) {
        this.reviewedVersion = reviewedVersion;
    }

    public void setReviewShown(boolean reviewShown) {
        this.reviewShown = reviewShown;
    }

    public void setReviewSent(boolean reviewSent) {
        this.reviewSent = reviewSent;
    }
}

/*
 * Plain mutable record of one tracked user action: a numeric id, userId, androidUUID,
 * appActivityName, activity, userEvent and timestamp. Every value except id is a String. The
 * timestamp is kept as text and is neither parsed nor checked. Each setter overwrites without
 * validation, so null or empty strings are accepted. There are no Gson annotations and no
 * constructor beyond the default, so instances are filled field by field through setters.
 */
package live.durbar.durbarshop.service.model.useractivity;

public class UserActivityTrack {
    private Integer id;
    private String userId;
    private String androidUUID;
    private String appActivityName;
    private String activity;
    private String userEvent;
    private String timestamp;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAndroidUUID() {
        return androidUUID;
    }

    public void setAndroidUUID(String androidUUID) {
        this.androidUUID = androidUUID;
    }

    public String getAppActivityName() {
        return appActivityName;
    }

    public void setAppActivityName(String appActivityName) {
        this.appActivityName = appActivityName;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUserEvent() {
        return userEvent;
    }

    public void setUserEvent(String userEvent) {
        this.userEvent = userEvent;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

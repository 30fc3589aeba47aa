package bean;

/**
 * One reason a user can pick when reporting (a list in the remote config).
 */
public class ReportReasonBean {

    private String id;

    private String text;

    public ReportReasonBean() {
    }

    /** 参数未使用 */
    public ReportReasonBean(int ignored) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

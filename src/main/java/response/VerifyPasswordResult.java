package response;

/**
 * Whether the kids mode password was right: result "1".
 */
public class VerifyPasswordResult {

    private String result;

    public String getResult() {
        return result;
    }
}

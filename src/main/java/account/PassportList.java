package account;

/**
 * The accounts bound to the user, by kind.
 */
public class PassportList {

    private UserInfo phone;

    private UserInfo weibo;

    public UserInfo weibo() {
        return weibo;
    }

    /**
     * One bound account: its id there and its name there.
     */
    public static class UserInfo {

        private String openId;

        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}

package event;

import com.yixia.module.common.bean.UserBean;

/**
 * A user's follow state changed: the user, whether they are followed now, their fan count, and
 * whether the button plays its animation (the user's own tap).
 */
public class FollowChangedEvent {

    private final UserBean user;
    private final boolean followed;
    private final long count;
    private final boolean needAnim;

    public FollowChangedEvent(UserBean user, boolean followed, long count, boolean needAnim) {
        this.user = user;
        this.followed = followed;
        this.count = count;
        this.needAnim = needAnim;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserId() {
        return user == null ? null : user.getId();
    }

    public boolean isFollowed() {
        return followed;
    }

    public long getCount() {
        return count;
    }

    public boolean needAnim() {
        return needAnim;
    }
}

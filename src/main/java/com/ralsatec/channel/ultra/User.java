package com.ralsatec.channel.ultra;

import com.ralsatec.base.NotifierTemplate;
import com.ralsatec.utils.DeviceIdManager;

/**
 * The ultra channel's account side.
 */
public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    /** The account is gone: the session ends and the game hears a logout. */
    public void logoutSuccess() {
        DeviceIdManager.getInstance().setLoggedIn(false);
        NotifierTemplate.logoutSuccess();
    }
}

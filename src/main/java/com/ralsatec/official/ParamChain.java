package com.ralsatec.official;

import java.util.HashMap;

/**
 * Named arguments handed to a screen or request (for instance "sdk_user", a saved account).
 */
public class ParamChain extends HashMap<String, Object> {
}

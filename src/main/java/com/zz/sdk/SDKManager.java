package com.zz.sdk;

import android.app.Activity;
import android.content.Context;

import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Utils;

/**
 * Static facade. Each method only forwards its arguments, so null or invalid input is handled by
 * the utility classes.
 */
public class SDKManager {
	/**
	 * 此方法是埋点接口
	 * @param mAct 上下文
	 * @param serverId 区服信息
	 * @param roleNum 角色Id
	 * @param eventLogTypeVaule 事件类型
	 */
	public static void burialPoint(Activity mAct, String serverId, String roleNum, int eventLogTypeVaule){
		ConnectionUtil.getInstance(mAct).logEvent(serverId, roleNum, eventLogTypeVaule);
	}
	
	/**
	 * 获取设备码
	 * @return 设备码
	 */
	public static String getDeviceNum(Context mAct) {
		return Utils.getDeviceNum(mAct);
	}
	/**
	 * 获取项目Id
	 */
	public static String getProjectId(Context mAct) {
		return Utils.getProjectId(mAct);
	}
}

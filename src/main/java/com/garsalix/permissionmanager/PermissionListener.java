package com.garsalix.permissionmanager;

import java.util.List;

/**
 * Exactly one of these methods is called per completed request.
 */
public interface PermissionListener {
	/**
	 * 全部通过
	 */
	void onGranted();

	/**
	 * 有拒绝了的，并且都没点击禁止询问
	 *
	 * @param permissions 拒绝的
	 */
	void onDenied(List<String> permissions);

	/**
	 * 有拒绝了的，并且其中有点击了禁止询问的
	 *
	 * @param permissions 拒绝的
	 */
	void onShouldShowRationale(List<String> permissions);
}

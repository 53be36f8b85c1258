/*
 * Holds the rows returned by a version-list lookup.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

public class MInputFormMaintenanceProcessVersionListEventResult extends SepEventResult {

	/**
	 * 本イベントの実行結果として取得したバージョン一覧を格納するフィールド。
	 */
	public SepWInputFormProcessCdDAOObject[] daoObjectVersionList;

	/**
	 * The first row's target process definition code, or "" when the list is null or empty.
	 */
	public String strTargetProcessDefCd;

}

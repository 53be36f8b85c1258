package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;

/**
 * 「エントリファミリ」かつ「入力項目マスタ」に基づいてＳＱＬ文を発行IFクラス
 * 
 */
public interface EntryDataSearchEntryDataSearchSearchDAOIF extends
		EntryDataSearchEntryDataSearchDAOIF {

	/**
	 * 入力画面マスタテーブルから情報を取得(条件項目)
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @param strDetailNo
	 * @return
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject selectConditionArticle(
			String strInputFormCd, String strInputFormVersionCd,
			String strDetailNo) throws ScmSystemException;

	/**
	 * 入力画面マスタテーブルから情報を取得（指定項目）
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectIndicateArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException;

	
	/**
	 * 入力画面マスタテーブルから情報を取得（テーブル名）
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectTargetTable(
			String strInputFormCd, String strInputFormVersionCd)
	throws ScmSystemException;

	/**
	 * 共通項目マスタテーブルから情報を取得
	 * （指定項目）
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 * @throws ScmSystemException
	 */
	public SepInputFormCommonArticleDAOObject[] selectIndicateCommonArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException;

	/**
	 * 入力データテーブルから情報を取得 (件数)
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @param arConditionList
	 * @param daoObjInputFormCo
	 * @param daoObjInputFormSet
	 * @return
	 * @throws ScmSystemException
	 */
	public long selectSearchDataCount(String strInputFormCd,
			String strInputFormVersionCd, ArrayList arConditionList,
			SepInputFormCommonArticleDAOObject[] daoObjInputFormCo,
			SepInputFormSetupDAOObject[] daoObjInputFormSet,
			ArrayList arIndicateList,
			SepInputFormSetupDAOObject[] daoObjInputFormIndicate,
			SepInputFormSetupDAOObject[] daoObjInputFormTableName,
			String strSystemConnectType,
			ArrayList arValueList,
			ArrayList arAllClmNameList,
			String strUserId,
			SepInputFormAuthDAOObject daoObjInputAuthForDataEntry,
			SepInputFormAuthDAOObject daoObjInputAuthForDataAppro,
			SepInputFormAuthDAOObject daoObjInputAuthForDataRef,
			SepInputFormAuthDAOObject daoObjInputAuthForAdmin,
			PageCom pageCom,
			String strPresentRequest,
			SepPresentRequestDAOObject daoObjPresentRequest,
			SepPresentRequestStatusDAOObject daoObjPresentRequestStatus,
			String callStatus, String selectDataKey,String strChkPresent) throws ScmSystemException;

	/**
	 * 入力データテーブルから情報を取得 (詳細)
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @param daoObjInputFormCo
	 * @param daoObjInputFormSet
	 * @return
	 * @throws ScmSystemException
	 */
	public EntryDataSearchEntryDataSearchSearchDAOObject[] selectSearchData(
			String strInputFormCd,
			String strInputFormVersionCd,
			ArrayList arConditionList,
			SepInputFormCommonArticleDAOObject[] daoObjInputFormCo,
			SepInputFormSetupDAOObject[] daoObjInputFormSet,
			ArrayList arIndicateList,
			SepInputFormSetupDAOObject[] daoObjInputFormIndicate,
			SepInputFormSetupDAOObject[] daoObjInputFormTableName,
			String strSystemConnectType,
			ArrayList arValueList,
			ArrayList arAllClmNameList,
			String strUserId,
			SepInputFormAuthDAOObject daoObjInputAuthForDataEntry,
			SepInputFormAuthDAOObject daoObjInputAuthForDataAppro,
			SepInputFormAuthDAOObject daoObjInputAuthForDataRef,
			SepInputFormAuthDAOObject daoObjInputAuthForAdmin,
			PageCom pageCom,
			String strPresentRequest,
			SepPresentRequestDAOObject daoObjPresentRequest,
			SepPresentRequestStatusDAOObject daoObjPresentRequestStatus,
			String callStatus, String selectDataKey,String strChkPresent) throws ScmSystemException;

}

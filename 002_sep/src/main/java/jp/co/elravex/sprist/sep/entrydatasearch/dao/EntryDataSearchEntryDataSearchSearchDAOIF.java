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
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @param _aryCommonConditionList 共通項目の検索条件
	 * @param _daoObjectCommonArticleSetupArray 共通項目の設定
	 * @param _daoObjectSearchSetupArray 検索項目の設定
	 * @param _aryConditionList 検索項目の検索条件
	 * @param _daoObjectIndicateSetupArray 表示項目の設定
	 * @param _daoObjectTargetTableArray 対象テーブル
	 * @param _strSesionDB 入力フォーム権限区分（01:個人、02:部署、03:部署（配下を含む））
	 * @param _aryWfStatus WFステータス
	 * @param _aryDataEntryDiv データ登録区分
	 * @param _strSessionUserCd ログインユーザコード
	 * @param _daoObjectInputForm 入力フォーム権限（権限区分01）
	 * @param _daoObjectInputFormEdit 入力フォーム権限（権限区分02）
	 * @param _daoObjectInputFormDeleteEdit 入力フォーム権限（権限区分04）
	 * @param _daoObjectInputFormPData 入力フォーム権限（権限区分03）
	 * @param _daoObjectPage ページ情報
	 * @param _strOrderPattern 提出依頼フラグ（"11"のとき提出依頼の項目と条件を加える）
	 * @param _daoObjectPresentRequest 提出依頼の検索条件
	 * @param _daoObjectPresentRequestStatus 提出依頼状況の検索条件
	 * @param _strInstructionsName 提出依頼の表示名称の検索値
	 * @param _strInstructionsOprDiv 提出依頼の表示名称の検索演算子区分
	 * @param _strLocaleID 言語ID
	 * @return
	 * @throws ScmSystemException
	 */
	public long selectSearchDataCount(String _strInputFormCd,
			String _strInputFormVersionCd,
			ArrayList _aryCommonConditionList,
			SepInputFormCommonArticleDAOObject[] _daoObjectCommonArticleSetupArray,
			SepInputFormSetupDAOObject[] _daoObjectSearchSetupArray,
			ArrayList _aryConditionList,
			SepInputFormSetupDAOObject[] _daoObjectIndicateSetupArray,
			SepInputFormSetupDAOObject[] _daoObjectTargetTableArray,
			String _strSesionDB,
			ArrayList _aryWfStatus,
			ArrayList _aryDataEntryDiv,
			String _strSessionUserCd,
			SepInputFormAuthDAOObject _daoObjectInputForm,
			SepInputFormAuthDAOObject _daoObjectInputFormEdit,
			SepInputFormAuthDAOObject _daoObjectInputFormDeleteEdit,
			SepInputFormAuthDAOObject _daoObjectInputFormPData,
			PageCom _daoObjectPage,
			String _strOrderPattern,
			SepPresentRequestDAOObject _daoObjectPresentRequest,
			SepPresentRequestStatusDAOObject _daoObjectPresentRequestStatus,
			String _strInstructionsName, String _strInstructionsOprDiv,String _strLocaleID) throws ScmSystemException;

	/**
	 * 入力データテーブルから情報を取得 (詳細)
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @param _aryCommonConditionList 共通項目の検索条件
	 * @param _daoObjectCommonArticleSetupArray 共通項目の設定
	 * @param _daoObjectSearchSetupArray 検索項目の設定
	 * @param _aryConditionList 検索項目の検索条件
	 * @param _daoObjectIndicateSetupArray 表示項目の設定
	 * @param _daoObjectTargetTableArray 対象テーブル
	 * @param _strSesionDB 入力フォーム権限区分（01:個人、02:部署、03:部署（配下を含む））
	 * @param _aryWfStatus WFステータス
	 * @param _aryDataEntryDiv データ登録区分
	 * @param _strSessionUserCd ログインユーザコード
	 * @param _daoObjectInputForm 入力フォーム権限（権限区分01）
	 * @param _daoObjectInputFormEdit 入力フォーム権限（権限区分02）
	 * @param _daoObjectInputFormDeleteEdit 入力フォーム権限（権限区分04）
	 * @param _daoObjectInputFormPData 入力フォーム権限（権限区分03）
	 * @param _daoObjectPage ページ情報
	 * @param _strOrderPattern 提出依頼フラグ（"11"のとき提出依頼の項目と条件を加える）
	 * @param _daoObjectPresentRequest 提出依頼の検索条件
	 * @param _daoObjectPresentRequestStatus 提出依頼状況の検索条件
	 * @param _strInstructionsName 提出依頼の表示名称の検索値
	 * @param _strInstructionsOprDiv 提出依頼の表示名称の検索演算子区分
	 * @param _strLocaleID 言語ID
	 * @return
	 * @throws ScmSystemException
	 */
	public EntryDataSearchEntryDataSearchSearchDAOObject[] selectSearchData(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			ArrayList _aryCommonConditionList,
			SepInputFormCommonArticleDAOObject[] _daoObjectCommonArticleSetupArray,
			SepInputFormSetupDAOObject[] _daoObjectSearchSetupArray,
			ArrayList _aryConditionList,
			SepInputFormSetupDAOObject[] _daoObjectIndicateSetupArray,
			SepInputFormSetupDAOObject[] _daoObjectTargetTableArray,
			String _strSesionDB,
			ArrayList _aryWfStatus,
			ArrayList _aryDataEntryDiv,
			String _strSessionUserCd,
			SepInputFormAuthDAOObject _daoObjectInputForm,
			SepInputFormAuthDAOObject _daoObjectInputFormEdit,
			SepInputFormAuthDAOObject _daoObjectInputFormDeleteEdit,
			SepInputFormAuthDAOObject _daoObjectInputFormPData,
			PageCom _daoObjectPage,
			String _strOrderPattern,
			SepPresentRequestDAOObject _daoObjectPresentRequest,
			SepPresentRequestStatusDAOObject _daoObjectPresentRequestStatus,
			String _strInstructionsName, String _strInstructionsOprDiv,String _strLocaleID) throws ScmSystemException;

}

package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;

/**
 * フォーム情報保守エクスポート DAOIF
 */
public interface MInputFormMaintenanceExportDAOIF
extends SepDAOIF
{
	
	/**
	 * フォーム重表制御テーブル（S_INPUTFORM_COMMON_ARTICLE）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム設定テーブル（S_INPUTFORM_SETUP）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @param headDetailDiv ヘッダ明細区分
	 * @return 処理結果
	 */
	public SepInputFormSetupDAOObject[] selectInputFormSetup(String inputFormNo, String verNo, String headDetailDiv)
	throws ScmSystemException ;
	
	/**
	 * フォーム設定テーブル（M_INPUTFORM_SETTING）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @param headDetailDiv ヘッダ明細区分
	 * @return 処理結果
	 */
	public SepInputFormSetupDAOObject[] selectMInputFormSetting(String inputFormNo, String verNo, String headDetailDiv)
	throws ScmSystemException ;
	
	/**
	 * フォームカテゴリテーブル（S_INPUTFORM_CATAGORY）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @return 処理結果
	 */
	public SepInputFormCategoryDAOObject[] selectInputFormCategory(String inputFormNo)
	throws ScmSystemException ;
	
	/**
	 * 利用引用制御テーブル（S_INPUTFORM_COMMON_EXTRACT）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormCommonExtractDAOObject[] selectInputFormCommonExtract(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム初期値テーブル（S_INPUTFORM_INIT_VAL）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormInitValDAOObject[] selectInputFormInitVal(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォームデータ抽出テーブル（S_INPUTFORM_DATAEXTRACT）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム自動採番テーブル（S_INPUTFORM_AUTONO）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @param Kbn 区分
	 * @return 処理結果
	 */
	public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(String inputFormNo, String verNo, String Kbn)
	throws ScmSystemException ;
	
	/**
	 * フォーム権限テーブル（S_INPUTFORM_AUTH）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param authDiv 権限区分
	 * @return 処理結果
	 */
	public SepInputFormAuthDAOObject[] selectInputFormAuth(String inputFormNo, String authDiv)
	throws ScmSystemException ;
	
	/**
	 * フォームメンテ権限テーブル（S_INPUTFORM_AUTH_MAINTE）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @return 処理結果
	 */
	public SepInputFormMainteAuthDAOObject[] selectInputFormMainteAuth(String inputFormNo)
	throws ScmSystemException ;
	
	/**
	 * フォームスタンプ参照テーブル（S_INPUTFORM_STAMP）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormStampDAOObject[] selectInputFormStamp(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォームプロジェクト参照テーブル（S_INPUTFORM_PROJECT）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @param processDiv 処理区分
	 * @return 処理結果
	 */
	public SepInputFormProjectDAOObject[] selectInputFormProject(String inputFormNo, String verNo, String processDiv)
	throws ScmSystemException ;
	
	/**
	 * フォーム帳票テンプレートテーブル（S_INPUTFORM_QBATTR）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直しプロセス参照テーブル（S_INPUTFORM_PROCESS）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormProcessDAOObject[] selectInputFormProcess(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直しプロセスコードテーブル（S_INPUTFORM_PROCESS_CD）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormProcessCdDAOObject[] selectInputFormProcessCd(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直しプロセス参照（包含）テーブル（S_INPUTFORM_PROCESS_INC）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormProcessIncDAOObject[] selectInputFormProcessInc(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直し承認参照テーブル（S_INPUTFORM_APPROVAL）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormApprovalDAOObject[] selectInputFormApproval(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直し 活動参照テーブル（S_INPUTFORM_ACTIVITY）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormActivityDAOObject[] selectInputFormActivity(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
	/**
	 * フォーム使用見直し承認活動参照テーブル（S_INPUTFORM_APPROVALACT）全レコード取得
	 *
	 * @param inputFormNo フォームNo
	 * @param verNo バージョン番号
	 * @return 処理結果
	 */
	public SepInputFormApprovalActDAOObject[] selectInputFormApprovalAct(String inputFormNo, String verNo)
	throws ScmSystemException ;
	
}

package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAppendDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 入力フォームメンテナンスモジュール
 * 入力フォーム登録バリデーター
 * のDAOインターフェース
 */
public interface MInputFormMaintenanceCorrectionDAOIF extends SepDAOIF{

	/**
	 * 入力フォームの設定値補完に使用する入力フォーム設定情報を取得します
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @param _strHeadDetalDiv ヘッダ明細区分
	 * @return SepInputFormSetupDAOObject 入力フォーム設定情報配列
	 * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
	 */
    public SepInputFormSetupDAOObject[] selectMInputFormSetting(String _strInputFormCd ,String _strInputFormVersionCd , String _strHeadDetalDiv )
    throws ScmSystemException;


    /**
     * 入力フォームの設定値補完に使用する入力フォーム設定初期値情報を取得します
     * @param _strInputFormCd 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormInitValDAOObject 入力フォーム設定初期値情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormInitValDAOObject[] selectInputFormInitValue(String _strInputFormCd, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォームデータ抽出条件設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormDataExtractDAOObject 入力フォームデータ抽出条件設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォーム追加ブック設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormAppendDAOObject 入力フォーム追加ブック設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormAppendDAOObject[] selectInputFormAppend(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォームデータ入力権限設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormAuthDiv 入力フォーム権限区分
     * @return SepInputFormAuthDAOObject 入力フォームデータ入力権限設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormAuthDAOObject[] selectInputFormAuth(String _strInputFormCode, String _strInputFormAuthDiv)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォーム共通項目設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormCommonArticleDAOObject 入力フォーム共通項目設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォーム共通抽出条件設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormCommonExtractDAOObject 入力フォーム共通抽出条件設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormCommonExtractDAOObject[] selectInputFormCommonExtract(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォーム自動採番設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @param _strAutoNoTimingDiv 自動採番タイミング区分
     * @return SepInputFormAutoNoDAOObject 入力フォーム自動採番設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(String _strInputFormCode, String _strInputFormVersionCd, String _strAutoNoTimingDiv)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォームメンテナンス権限設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @return SepInputFormMainteAuthDAOObject 入力フォームメンテナンス権限設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormMainteAuthDAOObject[] selectInputFormMainteAuth(String _strInputFormCode)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォーム承認設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormApprovalDAOObject 入力フォーム承認設定情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormApprovalDAOObject[] selectInputFormApproval(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォームセル属性詳細情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepInputFormQbAttrDAOObject 入力フォームセル属性詳細情報配列
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormQbAttrDAOObject[] selectInputQbAttr(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する合致する入力フォームの最大バージョン情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strDeleteFlg 論理削除フラグ
     * @return 入力フォームの最大バージョン
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public String selectMInputFormVersionMaxNo(String _strInputFormCode, String _strDeleteFlg)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する入力フォームカテゴリ設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @return SepInputFormCategoryDAOObject 入力フォームカテゴリ設定情報
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepInputFormCategoryDAOObject[] selectInputFormCategory(String _strInputFormCode)
	throws ScmSystemException;

	/**
     * 入力フォームの設定値補完に使用する登録用入力フォームベース基本設定情報を取得します
     * @param _strInputFormCode 入力フォームコード
     * @param _strInputFormVersionCd 入力フォームバージョンコード
     * @return SepEntryBasicDataDAOObject 登録用入力フォームベース基本設定情報
     * @throws ScmSystemException 取得時にSQLExceptionが発生した場合
     */
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String _strInputFormCode, String _strInputFormVersionCd)
	throws ScmSystemException;
}

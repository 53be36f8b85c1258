/*
 * Holds the data the helper-bean biz gathers for the output form correction screen. It covers the
 * locale list and chosen locale, the master row, condition and detail settings, extraction,
 * category and common article rows. It also holds the button control and maintenance authority
 * rows, the format file and the present-request values.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

public class MOutputFormMaintenanceCorrectionHelperBeanEventResult extends SepEventResult {
	
	// 地域一覧
	public SepLocaleObject[] daoObjectSelectLocale;
	/**
	 * Starts empty; the biz sets it to either the request's locale id or the form's default.
	 */
	public String strEntryLocaleId = ""; //地域ID
	// アウトプットフォームマスタ
	public SepMOutputFormDAOObject daoObject;
	// 条件設定
	public SepOutputFormSetupDAOObject[] daoObjectList;
	// 詳細設定
	public SepOutputFormSetupDAOObject[] daoObjectDetail;
	// データ抽出設定
	public SepOutputFormDataExtractDAOObject[] daoObjectDataExtract;
	/**
	 * The format file object as loaded, whereas the correction event result holds a temp wrapper
	 * instead.
	 */
	public ScmFileObject objFormatFile;
	/**
	 * The biz sets this to empty on each load.
	 */
	public String strFILE_IMPORT_FLG;
	
	// ボタン制御情報
	public SepOutputFormAuthDAOObject[] daoObjectAuthSelf;	// 自分
	public SepOutputFormAuthDAOObject[] daoObjectAuthOrgn;	// 組織
	public SepOutputFormAuthDAOObject[] daoObjectAuthAll;	// 全員
	public SepOutputFormAuthDAOObject[] daoObjectOrgnEnable;	// 組織有効化ボタン
	// 共通処理メンテナンス権限設定
	public SepOutputFormMainteAuthDAOObject[] daoObjectMainteAuth;
	// カテゴリー
	public SepOutputFormCategoryDAOObject[] daoObjectCategory;
	// 共通記事
	public SepOutputFormCommonArticleDAOObject[] daoObjectCommonArticle;
	// 提示依頼公開区分
	public String strPRESENT_REQUEST_PUBLIC_DIV_FLG;
	/**
	 * Holds the stored division, or "01" when none is stored, and stays empty when the flag is
	 * "0".
	 */
	public String strPRESENT_REQUEST_PUBLIC_DIV;
}

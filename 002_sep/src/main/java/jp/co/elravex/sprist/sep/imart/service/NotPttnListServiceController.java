/*
 * Drives a list screen in two calls that must run in order, first check() and then service(),
 * which share the controllerObject field. A request carrying none of page_move, sort_div or
 * sort_key counts as a first display. In that case check() builds the controller object from the
 * request, stores a page-1 PageCom in session under "NotPttnList" and registers the back-service
 * redirect. If any of the three is present the user is paging or re-sorting, so both objects are
 * reloaded from session. service() then dispatches the search event, records the hit count and
 * sort columns in PageCom, and lets NotPttnListViewConverter put the screen data into session.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.foundation.security.exception.AccessSecurityException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEvent;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEventResult;

/**
 * <B>システム名：</B>SPRIST<BR>
 * <B>サブシステム名：</B>SEP_インテグレーションアプリサービス層<BR>
 * <B>処理名：</B>パターン未登録一覧サービスコントローラ<BR>
 * <BR>
 */
public class NotPttnListServiceController extends SepServiceController
{

	////////////////////////////////////////////////////////////
	// クラス変数
	//

	////////////////////////////////////////////////////////////
	// インスタンス変数
	//

	/** コントローラオブジェクト */
	NotPttnListControllerObject controllerObject = null;

	////////////////////////////////////////////////////////////
	// コンストラクタ
	//

	/**
	 * <B>処理概要：</B>コンストラクタ<BR>
	 */
	public NotPttnListServiceController ()
	{
		super ();
	}

	////////////////////////////////////////////////////////////
	// パブリックメソッド
	//

	/**
	 * <B>処理概要：</B>入力チェック処理<BR>
	 *<br>
	 * <B>⇒機能：</B>なし
	 *<br>
	 *@return   なし
	 *@exception   SystemException    共通システムエラーが発生した場合
	 */
	public void check () throws SystemException
	{
		// PageComオブジェクト
		PageCom pageCom = null;

		try {

			// startCheck() is paired with endCheck() in the finally block, so the end step runs
			// even when conversion or session access throws.
			startCheck();

			// This three-way null test decides between first display and paging; service() repeats
			// the same test, so both methods take matching branches for one request.
			if ((DataUtil.isNull (getRequest().getParameter ("page_move"))) &&
				(DataUtil.isNull (getRequest().getParameter ("sort_div"))) &&
				(DataUtil.isNull (getRequest().getParameter ("sort_key")))) {

				// コントローラコンバータ
				NotPttnListControllerConverter controllerConverter = new NotPttnListControllerConverter (this);

				// コントローラオブジェクトを作成する
				controllerObject = controllerConverter.convert (getRequest());

				// PageComを作成する
				pageComMake (getRequest(), "NotPttnList");

				// バック処理サービス情報取得
				setBackServiceInfo();
			} else {

				// PageComを取得する
				pageCom = (PageCom)(getScmSession().getSessionPageMoveInfo ("NotPttnList"));

				// Each parameter is applied on its own, so a request with only sort_key changes
				// the key and keeps the stored page number and sort direction. If no PageCom is
				// stored under "NotPttnList", this call throws and the generic catch reports it as
				// a system error.
				if (!DataUtil.isNull (getRequest().getParameter ("page_move"))) pageCom.PageNumberCalc (getRequest().getParameter ("page_move"));
				if (!DataUtil.isNull (getRequest().getParameter ("sort_div"))) pageCom.setSortDiv (getRequest().getParameter ("sort_div"));
				if (!DataUtil.isNull (getRequest().getParameter ("sort_key"))) pageCom.setSortKey (getRequest().getParameter ("sort_key"));

				// PageComをセッション領域に保存
				getScmSession().setSessionPageMoveInfo ("NotPttnList", pageCom);

				// コントローラオブジェクトを取得する
				controllerObject = (NotPttnListControllerObject)(getScmSession().getSessionInputValue ("NotPttnList"));
			}

		} catch (ScmSystemException se) {

			// 共通システムエラーの場合はそのままトランザクション側へスローする（ログ出力済み）
			throwSystemException (se);
		} catch (Exception e) {

			// その他例外はシステムエラーとしてスローする
			throwSystemException ("check", e);
		} finally {

			// PageComオブジェクト
			pageCom = null;

			endCheck();
		}
	}

	/**
	 * <B>処理概要：</B>業務処理実行<BR>
	 *<br>
	 * <B>⇒機能：</B>なし
	 *<br>
	 *@return   Object    サービスが返す戻り値
	 *@exception   SystemException    共通システムエラーが発生した場合
	 *@exception   ApplicationException   例外を表すオブジェクト
	 */
	public ServiceResult service () throws SystemException, ApplicationException
	{
		// PageComオブジェクト
		PageCom pageCom = null;
		// イベントオブジェクト
		NotPttnListEvent event = null;
		// イベント結果クラスオブジェクト
		NotPttnListEventResult eventResult = null;

		// コンバータ
		NotPttnListViewConverter viewConverter = null;

		// Every step below reads controllerObject, which only check() assigns; without a prior
		// check() the first dereference throws and surfaces as a system error from the generic
		// catch.
		try {

			// キー情報設定
			setKeyInfo("strProcessDefCd="+controllerObject.strProcessDefCd);

			// Opens logging for this service under the function key and a disposal key built from
			// the runtime class name; endService() in finally closes it on every path.
			startService("sprist.sep.log_function.imart.NotPttnList","sprist.sep.log_disposal."+this.getClass().getName());
			// PageComを取得する
			pageCom = (PageCom)(getScmSession().getSessionPageMoveInfo ("NotPttnList"));

			// イベントを作成する
			event = (NotPttnListEvent)createSepEvent ("sep_imart", "NotPttnList", this);
			// The event receives the same PageCom instance held in session, so the page and sort
			// values applied in check() reach the search, and the count written back below lands
			// in that shared object.
			event.controllerObject = controllerObject;
			event.pageCom = pageCom;
			event.blnReturnFlg = false;

			// イベントを発行する
			eventResult = (NotPttnListEventResult)dispatchEvent (event);

			// 検索結果件数を設定する
			pageCom.setSearchCount (eventResult.lngCount);

			// This is the same first-display test as in check(). On first display the sort column
			// names are registered and setPageComSortKey saves PageCom to session; when paging,
			// PageCom keeps the names it received earlier and is saved back with the new count.
			if ((DataUtil.isNull (getRequest().getParameter ("page_move"))) &&
				(DataUtil.isNull (getRequest().getParameter ("sort_div"))) &&
				(DataUtil.isNull (getRequest().getParameter ("sort_key")))) {

				// PageComに各ソートキーの項目名を設定する
				setPageComSortKey (getRequest(), "NotPttnList", pageCom);
			} else {

				// PageComをセッション領域に保存
				getScmSession().setSessionPageMoveInfo ("NotPttnList", pageCom);
			}

			// コンバータ
            viewConverter = new NotPttnListViewConverter (this);

			// 設定処理
            viewConverter.convert (getRequest(), controllerObject.strProcessDefCd, controllerObject.strProcessVersionCd, controllerObject.strProcessCd, eventResult.daoObject, getUserInfo().getUserID());

		} catch (ApplicationException ae) {

			// このサービス独自で定義されるアプリケーションエラーの例外
			throw ae;

		} catch (ScmSystemException se) {

			// 共通システムエラーの場合はそのままトランザクション側へスローする（ログ出力済み）
			throwSystemException (se);
		} catch (Exception e) {

			// その他例外はシステムエラーとしてスローする
			throwSystemException ("service", e);
		} finally {

			// PageComオブジェクト
			pageCom = null;
			// イベントオブジェクト
			event = null;
			// イベント結果クラスオブジェクト
			eventResult = null;
			// コンバータ
			viewConverter = null;

			endService();
		}
		// No ServiceResult is returned; the screen data reaches the view through the session
		// values written by the converter.
		return null;
	}

	////////////////////////////////////////////////////////////
	// プライベートメソッド
	//

	/**
	 * <B>処理概要：</B>ページ制御用共通クラス作成<BR>
	 *<br>
	 *@param request リクエストオブジェクト
	 *@param str_sid サービスID
	 *@exception SystemException    共通システムエラーが発生した場合
	 */
	private void pageComMake (HttpServletRequest request, String str_sid) throws SystemException
	{
		// PageComオブジェクト
		PageCom pageCom = null;

		// PageComインスタンス生成
		pageCom = new PageCom();

		// 現在のページ番号を設定（１ページ目に設定する）
		pageCom.setPageNumber(1L);

		// An empty sort key means no column is chosen; because this PageCom replaces whatever was
		// stored under the same ID, every first display starts on page 1 unsorted.
		pageCom.setSortKey ("");

		// セッションに保存
		getScmSession().setSessionPageMoveInfo (str_sid, pageCom);
	}

	/**
	 * <B>処理概要：</B>ソートキーの項目名設定処理<BR>
	 *<br>
	 * <B>⇒機能：</B>なし
	 *<br>
	 *@param request リクエストオブジェクト
	 *@param str_spid 画面サービスＩＤ
	 *@param pageCom 画面ページ制御クラス
	 *@exception SystemException    共通システムエラーが発生した場合
	 */
	private void setPageComSortKey (HttpServletRequest request, String str_spid, PageCom pageCom) throws SystemException
	{
		// 入力フォームNo
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.PTTN_NO");

		// 項番
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.AUTO_NO_NO");

		// データ作成日
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.ENTRY_DATE");

		// 入力フォーム
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD,SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD");

		// 会社
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.COMPANY_CD");

		// 組織
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.ORGN_CD");

		// 入力者
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD");

		// データ作成区分
		pageCom.setSortKeyName ("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");

		// セッションに保存
		getScmSession().setSessionPageMoveInfo (str_spid, pageCom);
	}

	/**
	 * <B>処理概要：</B>バック処理サービス設定処理<BR>
	 *<br>
	 * <B>⇒機能：</B>なし
	 *<br>
	 *@exception SystemException    共通システムエラーが発生した場合
	 *@exception AccessSecurityException 権限エラーが発生した場合
	 */
	private void setBackServiceInfo() throws SystemException, AccessSecurityException
	{
		// プロセス定義情報
		Hashtable htProcessDef = null;
		// バック処理サービス情報
		BackServiceInfo backServiceInfo = null;
		// 業務共通データ取得クラスインスタンス
		DataGetCom dataGetCom = null;

		// 業務共通データ取得クラスインスタンス
		dataGetCom = new DataGetCom();

		// プロセス定義情報を取得する
		htProcessDef = dataGetCom.getBpwProcessDefVersionInfo (controllerObject.strProcessDefCd,
															   controllerObject.strProcessVersionCd);

		// バック処理サービス情報
		backServiceInfo = new BackServiceInfo ();

		// リダイレクトフラグを設定する(固定)
		backServiceInfo.setUseRedirectBackServiceInfo (true);

		// The back-service target depends on two things: whether a process code already exists (no
		// code means a new application, otherwise an existing one) and whether process_class_code
		// is "1" or "2".
		if (DataUtil.isNull(controllerObject.strProcessCd)){
			// Process class "1" or "2" opens application_apply_frame_call, and any other class
			// goes to next_path_call. Both new-application branches send blank serviceId,
			// applicationId, kind, path and processCd because no process code exists yet.
			if (htProcessDef.get ("process_class_code").equals("1") ||
					htProcessDef.get ("process_class_code").equals("2")) {
				// 申請アクション
				backServiceInfo.setParameter ("serviceId", "");
				backServiceInfo.setParameter ("applicationId", "");
				backServiceInfo.setParameter ("kind", "");
				backServiceInfo.setParameter ("path", "");
				backServiceInfo.setParameter ("processCd", "");
				// Definition, version and activity codes come from the Hashtable returned by
				// getBpwProcessDefVersionInfo for the controller's definition and version codes.
				backServiceInfo.setParameter ("processDefCd", (String)htProcessDef.get ("process_def_cd"));
				backServiceInfo.setParameter ("versionCd", (String)htProcessDef.get ("version_cd"));
				backServiceInfo.setParameter ("activityCd", (String)htProcessDef.get ("activity_cd"));
				// A non-empty strAppType is passed through as type; only an empty one falls back
				// to "org".
				if (controllerObject != null && !DataUtil.isNull(controllerObject.strAppType)) {
					backServiceInfo.setParameter ("type", controllerObject.strAppType);
				} else {
					// 起案者はorgを設定を行う
					backServiceInfo.setParameter ("type", "org");
				}
				// agentUserCd prefers the agent user code and falls back to the login account when
				// that is empty; the same rule recurs in the last branch.
				if (controllerObject != null && !DataUtil.isNull(controllerObject.strAgtUserCd)) {
					backServiceInfo.setParameter ("agentUserCd", controllerObject.strAgtUserCd);
				} else {
					backServiceInfo.setParameter ("agentUserCd", controllerObject.strAccount);
				}
				backServiceInfo.setParameter ("mode", "init");
				// The draft appoint date is parsed with the pattern yyyy/MM/dd|HH:mm:ss and
				// reformatted as yyyy/MM/dd, so only the date part is sent as the master reference
				// date.
				backServiceInfo.setParameter ("targetMasterDate", DateUtil.toDateFormat (DateUtil.toDateType(controllerObject.strDraftAppointDate, "yyyy/MM/dd|HH:mm:ss"), "yyyy/MM/dd"));
				// After the apply frame, the back page points at bpw's
				// process_instance_entry_frame_call service.
				backServiceInfo.setParameter ("backPageApplicationId", "bpw");
				backServiceInfo.setParameter ("backPageServiceId", "process_instance_entry_frame_call");
				backServiceInfo.setService ("bpw", "application_apply_frame_call");
			} else {
				// 申請アクション
				backServiceInfo.setParameter ("serviceId", "");
				backServiceInfo.setParameter ("applicationId", "");
				backServiceInfo.setParameter ("kind", "");
				backServiceInfo.setParameter ("path", "");
				backServiceInfo.setParameter ("processCd", "");
				backServiceInfo.setParameter ("processDefCd", (String)htProcessDef.get ("process_def_cd"));
				backServiceInfo.setParameter ("versionCd", (String)htProcessDef.get ("version_cd"));
				backServiceInfo.setParameter ("activityCd", (String)htProcessDef.get ("activity_cd"));
				// Here agentUserCd is always the login account; strAgtUserCd and strAppType are
				// not consulted in this branch.
				backServiceInfo.setParameter ("agentUserCd", controllerObject.strAccount);
				backServiceInfo.setParameter ("executantCd", "");
				backServiceInfo.setParameter ("executantCdType", "");
				// transactionType, wfType and mineTransferFlg are sent as fixed values together
				// with blank executant fields.
				backServiceInfo.setParameter ("transactionType", "1");
				backServiceInfo.setParameter ("wfType", "0");
				backServiceInfo.setParameter ("mineTransferFlg", "0");
				backServiceInfo.setParameter ("targetMasterDate", DateUtil.toDateFormat (DateUtil.toDateType(controllerObject.strDraftAppointDate, "yyyy/MM/dd|HH:mm:ss"), "yyyy/MM/dd"));
				backServiceInfo.setParameter ("contentsStatus", "normal");
				// After next_path_call, control is sent back to bpw's
				// process_instance_entry_frame_call.
				backServiceInfo.setParameter ("callApplicationId", "bpw");
				backServiceInfo.setParameter ("callServiceId", "process_instance_entry_frame_call");
				backServiceInfo.setService ("bpw", "next_path_call");
			}
		} else {
			// With an existing process code, class "1" or "2" goes to the acknowledge services and
			// passes the real processCd. Unlike the other three branches, this one sends no blank
			// serviceId, applicationId, kind or path parameters.
			if (htProcessDef.get ("process_class_code").equals("1") ||
					htProcessDef.get ("process_class_code").equals("2") ) {
				// 申請アクション
				backServiceInfo.setParameter ("processCd", controllerObject.strProcessCd);
				backServiceInfo.setParameter ("processDefCd", (String)htProcessDef.get ("process_def_cd"));
				backServiceInfo.setParameter ("versionCd", (String)htProcessDef.get ("version_cd"));
				backServiceInfo.setParameter ("activityCd", (String)htProcessDef.get ("activity_cd"));
				if (controllerObject != null && !DataUtil.isNull(controllerObject.strAppType)) {
					backServiceInfo.setParameter ("type", controllerObject.strAppType);
				} else {
					// 起案者はorgを設定を行う
					backServiceInfo.setParameter ("type", "org");
				}
				backServiceInfo.setParameter ("backPageApplicationId", "bpw");
				// An application type of exactly "agt" selects the agent applied frame as back
				// page; any other or empty type, including the "org" fallback, uses
				// applied_frame_call.
				if (controllerObject != null && "agt".equals(controllerObject.strAppType)) {
					backServiceInfo.setParameter ("backPageServiceId", "appliedagent_frame_call");
				} else {
					backServiceInfo.setParameter ("backPageServiceId", "applied_frame_call");
				}
				// The target service depends on the boolean from DataGetCom.isIM61More(): true
				// gives acknowledge_frame_call and false gives acknowledge_next_path.
				if (DataGetCom.isIM61More() == true) {
					backServiceInfo.setService ("bpw", "acknowledge_frame_call");
				} else {
					backServiceInfo.setService ("bpw", "acknowledge_next_path");
				}
			} else {
				// 申請アクション
				backServiceInfo.setParameter ("serviceId", "");
				backServiceInfo.setParameter ("applicationId", "");
				backServiceInfo.setParameter ("kind", "");
				backServiceInfo.setParameter ("path", "");
				// This branch combines the existing processCd with the fixed workflow values of
				// the new-application next_path_call branch, and also sends type and the
				// agent-first agentUserCd.
				backServiceInfo.setParameter ("processCd", controllerObject.strProcessCd);
				backServiceInfo.setParameter ("processDefCd", (String)htProcessDef.get ("process_def_cd"));
				backServiceInfo.setParameter ("versionCd", (String)htProcessDef.get ("version_cd"));
				backServiceInfo.setParameter ("activityCd", (String)htProcessDef.get ("activity_cd"));
				backServiceInfo.setParameter ("executantCd", "");
				backServiceInfo.setParameter ("executantCdType", "");
				backServiceInfo.setParameter ("transactionType", "1");
				backServiceInfo.setParameter ("wfType", "0");
				if (controllerObject != null && !DataUtil.isNull(controllerObject.strAppType)) {
					backServiceInfo.setParameter ("type", controllerObject.strAppType);
				} else {
					// 起案者はorgを設定を行う
					backServiceInfo.setParameter ("type", "org");
				}
				if (controllerObject != null && !DataUtil.isNull(controllerObject.strAgtUserCd)) {
					backServiceInfo.setParameter ("agentUserCd",  controllerObject.strAgtUserCd);
				} else {
					backServiceInfo.setParameter ("agentUserCd", controllerObject.strAccount);
				}
				backServiceInfo.setParameter ("contentsStatus", "normal");
				backServiceInfo.setParameter ("callApplicationId", "bpw");
				// In this branch the "agt" case sets callServiceId to the agent screen, while the
				// other case sets it to the applied screen.
				if (controllerObject != null && "agt".equals(controllerObject.strAppType)) {
					backServiceInfo.setParameter ("callServiceId", "appliedagent_frame_call");
				} else {
					backServiceInfo.setParameter ("callServiceId", "applied_frame_call");
				}
				backServiceInfo.setService ("bpw", "next_path_call");
			}
		}
		// バック処理サービスを保存する
		saveDisposalBackInfo (backServiceInfo);

	}

}

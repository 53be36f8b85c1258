/*
 * Portal entry point for the same kind of list. check() only reloads the controller object stored
 * in session under "PortalNotPttnList" and resets that screen's PageCom to page 1 with no sort
 * key, so there is no paging branch. service() must follow check() because it reads that
 * controllerObject. It dispatches the PortalNotPttnListInitDisposal event, records the hit count
 * and sort column names in the shared PageCom, runs the portal view converter, and registers
 * sep_imart's back_portal_sid as the redirect target. Its sort column names match the list
 * controller's, except that the combined form and version column is built by
 * TagCom.getSortKeyStringPlus.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEventResult;

/**
 * <B>システム名：</B>SPRIST<BR>
 * <B>サブシステム名：</B>SEP_インテグレーションアプリサービス層<BR>
 * <B>処理名：</B>パターン未登録一覧サービスコントローラ<BR>
 * <BR>
 */
public class PortalNotPttnListBackServiceController extends SepServiceController
{

	////////////////////////////////////////////////////////////
	// インスタンス変数
	//

	/** 業務定義コントローラオブジェクト */
	PortalNotPttnListInitDisposalControllerObject controllerObject = null;

	////////////////////////////////////////////////////////////
	// コンストラクタ
	//

	/**
	 * <B>処理概要：</B>コンストラクタ<BR>
	 */
	public PortalNotPttnListBackServiceController ()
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
		try {

			// startCheck() and endCheck() in finally bracket the session reads, so the end step
			// runs on every path.
			startCheck();

			// コントローラオブジェクトを取得する
			controllerObject = (PortalNotPttnListInitDisposalControllerObject)(getScmSession().getSessionInputValue ("PortalNotPttnList"));

			// PageComを作成する
			pageComMake (getRequest(), "PortalNotPttnList");

		} catch (ScmSystemException se) {

			// 共通システムエラーの場合はそのままトランザクション側へスローする（ログ出力済み）
			throwSystemException (se);
		} catch (Exception e) {

			// その他例外はシステムエラーとしてスローする
			throwSystemException ("check", e);
		} finally {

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
		PortalNotPttnListInitDisposalEvent event = null;
		// イベント結果クラスオブジェクト
		PortalNotPttnListInitDisposalEventResult eventResult = null;

		// コンバータ
		PortalNotPttnListInitDisposalViewConverter viewConverter = null;

		// If no controller object was found in session, the convert call dereferences null and the
		// generic catch reports it as a system error. An ApplicationException from the event or
		// converter passes through unchanged.
		try {

			// キー情報設定
			setKeyInfo("");

			// Logging opens with an empty key info, unlike the list controller, which records the
			// process definition code; endService() in finally closes it on every path.
			startService("sprist.sep.log_function.imart.PortalNotPttnList","sprist.sep.log_disposal."+this.getClass().getName());

			// PageComを取得する
			pageCom = (PageCom)(getScmSession().getSessionPageMoveInfo ("PortalNotPttnList"));

			// イベントを作成する
			event = (PortalNotPttnListInitDisposalEvent)createSepEvent ("sep_imart", "PortalNotPttnListInitDisposal", this);
			// The event gets the page-1 PageCom that check() just stored, so each portal request
			// searches the first page.
			event.controllerObject = controllerObject;
			event.pageCom = pageCom;
			event.blnReturnFlg = false;

			// イベントを発行する
			eventResult = (PortalNotPttnListInitDisposalEventResult)dispatchEvent (event);

			// 検索結果件数を設定する
			pageCom.setSearchCount (eventResult.lngCount);

			// PageComに各ソートキーの項目名を設定する
			setPageComSortKey (getRequest(), "PortalNotPttnList", pageCom);

			// コンバータ
            viewConverter = new PortalNotPttnListInitDisposalViewConverter (this);

			// 設定処理
            viewConverter.convert (getRequest(), controllerObject.strParameterCds, eventResult.daoObject, controllerObject, event.getUserInfo().getUserID());

			// バック処理サービス情報
            BackServiceInfo backServiceInfo = null;

            // バック処理サービス情報を作成する
            backServiceInfo = new BackServiceInfo ();
            // The redirect target is fixed and is registered only after the converter succeeds; if
            // the event or conversion throws, no back-service info is saved.
            backServiceInfo.setService("sep_imart", "back_portal_sid");
            // リダイレクトフラグを設定する(固定)
            backServiceInfo.setUseRedirectBackServiceInfo (true);

			// バック処理サービスを保存する
            saveDisposalBackInfo (backServiceInfo);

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
		// Results reach the screen through session values, so null is returned.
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

		// Every check() replaces the stored PageCom, so paging state from an earlier portal
		// request is not carried over.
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
		pageCom.setSortKeyName (TagCom.getSortKeyStringPlus("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD","SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD"));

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

}

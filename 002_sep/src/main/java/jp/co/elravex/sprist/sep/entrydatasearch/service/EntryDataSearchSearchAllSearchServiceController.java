/*
 * Serves the list screen of the all-records entry data search in two steps. check() fills the
 * controllerObject field and the paging state in session, and service() reads that field, so
 * check() must run first. On a first search (no page_move, sort_div or sort_key parameter),
 * check() builds the search conditions from the request, validates them and saves a new PageCom.
 * On a page move or sort change, it updates the saved PageCom and reuses the conditions held in
 * session. service() dispatches the search event with both, records the hit count and passes the
 * rows to the view converter.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchSearchAllSearchEventResult;

/**
 * <table>
 * <tr>
 * <td class="s-title">クラス ・・・・・・・:</td>
 * <td>EntryDataSearchSearchAllSearchServiceController.java</td>
 * </tr>
 * <tr>
 * <td class="s-title">機能概要 ・・・・・・ :</td>
 * <td>全件検索の一覧画面のサービスコントローラ</td>
 * </tr>
 * </table>
 */
public class EntryDataSearchSearchAllSearchServiceController extends SepServiceController {

	/**
	 * Session key shared by every session read and write here, for both the PageCom and the search
	 * conditions, so check() and service() find each other's data under the same name.
	 */
	protected static final String strContentsName = "EntryDataSearchSearchAllSearch"; // コンテンツ名

	/**
	 * 要求パラメータを保持するオブジェクト
	 */
	protected EntryDataSearchSearchAllSearchControllerObject controllerObject;

	/**
	 * サービスのプリ処理を行う。<br><br>
	 * パラメータのチェックとコントローラーオブジェクト（VO）へ格納する。<br><br>
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void check() throws RequestException,SystemException{
		// Both helpers are created only on the first-search branch; page moves and sort changes
		// skip conversion and validation.
		EntryDataSearchSearchAllSearchValidator validator = null;
		EntryDataSearchSearchAllSearchControllerConverter controllerConverter = null;

		// Catch order matters: a RequestException carries input errors back unchanged, and only
		// other failures become system exceptions.
		try {
			// Paired with endCheck() in the finally block, so the pair closes even when validation
			// throws.
			startCheck();

			// パラメータフラグチェック
			if(DataUtil.isNull(getRequest().getParameter("page_move")) &&	//ページ遷移
					DataUtil.isNull(getRequest().getParameter("sort_div")) &&	//昇順、降順
					DataUtil.isNull(getRequest().getParameter("sort_key"))){	//ソート項目

				//パラメータが１つもなければ初回画面を表示する
				//入力値コントローラーコンバータ
			 	controllerConverter = new EntryDataSearchSearchAllSearchControllerConverter(this);
				//入力チェック
				validator = new EntryDataSearchSearchAllSearchValidator(this);

			 	//要求パラメータを保持するオブジェクトの生成
			 	controllerObject = controllerConverter.convert(getRequest());
			 	//入力値のチェック
			 	validator.validate(controllerObject);

			 	//初回検索時のみページ遷移のオブジェクトを作成
			 	//ページングコムのメイク
			 	pageComMake(getRequest(), strContentsName);

			}else{//ページ遷移　ソート変更はコントローラーオブジェクトを作成しない

				//ページ遷移のオブジェクトのみ取得
				PageCom pageCom = ((PageCom)getScmSession().getSessionPageMoveInfo(strContentsName));

				//ページ遷移のテキストがNULLでなければ、ページを進める
				if(!DataUtil.isNull(getRequest().getParameter("page_move"))){
					//ページを進ませる
					pageCom.PageNumberCalc(getRequest().getParameter("page_move"));
				}

				//ソートの種類。
				if(!DataUtil.isNull(getRequest().getParameter("sort_div"))){
					// The sort direction is taken from the request as sent; pageComMake starts it
					// at "desc".
					pageCom.setSortDiv(getRequest().getParameter("sort_div"));
				}

				//ソートキー
				if(!DataUtil.isNull(getRequest().getParameter("sort_key"))){
					// Applied after the page move and direction, and the PageCom is then written
					// back so the next request sees all three changes.
					pageCom.setSortKey(getRequest().getParameter("sort_key"));
				}

				//ページングコムをセッションに保存し直し(上書き)
				getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);

				//セッションから寄せ条件を取得。セッションには寄せ条件が前回検索時のときのものが入っている
				controllerObject = (EntryDataSearchSearchAllSearchControllerObject)getScmSession().getSessionInputValue(strContentsName);

				//ページ遷移、sort変更の場合、寄せ条件を取り直し、検索条件をセットしなおす必要なし（セッションに残っているから）
			}



		}catch(RequestException e){
		//パラメータエラーを再スロー
			throw e;
		}catch(ScmSystemException e){
		//SCMシステム例外の場合
			throwSystemException(e);
		}catch(Exception e){
		//各Viewクラスの例外の場合
			throwSystemException("check", e);
		}finally{
			// Runs on success and on every exception path.
			endCheck();
		}
	}

	/**
	 * サービスの実行処理を行う。<br><br>
	 * 一覧情報を取得しVOへ格納、一覧画面を表示する。<br><br>
	 * @return サービスタスク
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service() throws SystemException,ApplicationException{
		// All four locals start null and are set inside the try, so the catch blocks can run even
		// if an early step fails.
		EntryDataSearchSearchAllSearchEvent event = null;
		EntryDataSearchSearchAllSearchEventResult eventResult = null;
		EntryDataSearchSearchAllSearchViewConverter viewConverter = null;
		PageCom pageCom = null;

		// The log key uses controllerObject, which check() set either from the request or from
		// session.
		try {
			//ログ送信
			setKeyInfo("strUserCd=" + controllerObject.strUSER_CD);
			// Paired with endService() in the finally block.
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());

			//セッションからページ遷移オブジェクトを取得
			pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

			//イベントの生成
			event = (EntryDataSearchSearchAllSearchEvent)createSepEvent("sep_entrydatasearch", "EntryDataSearchSearchAllSearch", this);

			//イベントにオブジェクトを設定

			//検索条件を渡す(寄せ条件（オブジェクト)の設定を行う)
			event.controllerObject = controllerObject;

			//ページングコムを渡す(検索結果の件数取得と、一覧を取得)
			event.pageCom = pageCom;

			//戻りフラグは立てない
			event.blnReturnFlg = false;

			//イベントを実行
			eventResult = (EntryDataSearchSearchAllSearchEventResult)dispatchEvent(event);

			// The event result's count is stored in the PageCom before either branch below saves
			// it, so the saved paging state holds the latest total.
			pageCom.setSearchCount(eventResult.lngCount);

			//一覧が取得できたらビューコンバータに一覧を渡す
			viewConverter = new EntryDataSearchSearchAllSearchViewConverter(this);

			// パラメータフラグチェック
			if(DataUtil.isNull(getRequest().getParameter("page_move")) &&	//ページ遷移
					DataUtil.isNull(getRequest().getParameter("sort_div")) &&	//昇順、降順
					DataUtil.isNull(getRequest().getParameter("sort_key"))){	//ソート項目

				//パラメータが１つもなければ初回画面を表示する
				//パラメータ・セット
				setPageComSortKey(getRequest(), strContentsName, pageCom);
			}else{
				//ページングコムをセッションに保存し直し(上書き)
				getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);
			}

			//寄せ条件、ソート、ページング情報の受け渡し
			viewConverter.convert(getRequest(), controllerObject, eventResult.daoObject, getUserInfo().getUserID());

		}catch(ApplicationException e){
		//アプリ共通例外の場合再スロー
			throw e;
		}catch(ScmSystemException e){
		//SCMシステム例外の場合
			throwSystemException(e);
		}catch(Exception e){
		//各Viewクラスの例外の場合
			throwSystemException("service", e);
		}finally{
			endService();
		}

		// The method always returns null; the screen data reaches the view only through the
		// session values the view converter stores.
		return null;
	}

	/**
	 * ページングコムのメイク処理。<br><br>
	 * 検索結果が０件の時でもこの処理は行われる。<br><br>
	 * <br><br>

	 * @param request リクエスト
	 * @param contentsName コンテンツ名
	 * @throws SystemException
	 */
	private void pageComMake(HttpServletRequest request, String contentsName) throws SystemException{
		//一件も見つからなかった場合でも、ページング情報のオブジェクトはセッション上に存在していないと
		//「前のページに戻るボタン」が機能しない（セッション上のオブジェクトを見に行くため）ので必ず作成する。

		//ページングのクラスをインスタンス
		PageCom pageCom = null;

		// A fresh PageCom on each first search drops any earlier page or sort state. For example,
		// a new search made from page 3 starts again at page 1.
		pageCom = new PageCom();
		//ページ数
		pageCom.setPageNumber(1);
		//初期ソートキーのセット
		pageCom.setSortKey("");
		// The initial state is page 1, an empty sort key and descending order; page moves and sort
		// changes later change these through PageCom.
		pageCom.setSortDiv("desc");

		//ページングコムの中の件数はとりあえずセットしない。リストがDTO形式で、件数を特定できないため。
		//また、加えて、進めるページ数はまだセットしない

		//セッションに保存
		getScmSession().setSessionPageMoveInfo(contentsName, pageCom);

	}

	/**
	 * ソート用デフォルトキーセット<br><br>
	 * ソートキーが初回検索のみ設定されていないため、検索後一覧画面遷移直前に再度セットする。<br><br>
	 * 
	 * @param request リクエスト
	 * @param contentsName コンテンツ名
	 * @param pageCom ページングコム
	 */
	private void setPageComSortKey(HttpServletRequest request, String contentsName, PageCom pageCom) throws SystemException{
		//初期ソートキーのセット
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PTTN_NO");
		// Six column names are passed in a row. The list PageCom ends up with depends on how
		// setSortKeyName handles repeated calls, so keep this order if columns are added.
		pageCom.setSortKeyName("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.WF_STATUS");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.ENTRY_DATE");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PROCESS_CD");


		//セッションに保存
		getScmSession().setSessionPageMoveInfo(contentsName, pageCom);

	}
}

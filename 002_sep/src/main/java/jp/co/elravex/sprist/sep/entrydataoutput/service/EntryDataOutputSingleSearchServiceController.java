/*
 * Runs the single search. check treats a request with none of page_move, sort_div or sort_key as a
 * new search. A new search is converted, validated, and gets a new page-info object in the session
 * under the contents name. Other requests update the stored page info and reuse the stored
 * controller object. service dispatches the search event with the controller object and page info,
 * records the hit count, and for a new search registers the sortable column names. It then calls
 * the view converter. check must run before service, since service uses controllerObject and the
 * session page info.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleSearchEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputSingleSearchEventResult;

/**
 * エントリ別データ出力機能 単発検索サービスコントロールクラスです。
 */
public class EntryDataOutputSingleSearchServiceController extends SepServiceController
{
    //--------------------------------------
    // プロテクテッド変数
    //--------------------------------------
    protected static final String strContentsName = "EntryDataOutputSingleSearch";   //コンテンツ名
    /**
     * Assigned in check, in both branches, and read in service; it is null if service runs first.
     */
    protected EntryDataOutputSingleSearchControllerObject controllerObject;          //単発出力開始ControllerObject

    //------------------------------------------------------------------
	// Methods
	//------------------------------------------------------------------
	/**
	 * チェック処理（新規検索時は入力値を解析、ページ移動・並替時はセッションの情報を更新）
	 * @exception RequestException
	 * @exception SystemException
	 */
	public void check() throws RequestException,SystemException
	{
		// A request is a new search only when page_move, sort_div and sort_key are all absent
		// according to DataUtil.isNull. Any one of them marks a page move or re-sort of the stored
		// search.
		try
		{
			// On a new search, the converter stores the object in the session before validate
			// runs, so the session holds the new input even when validation throws. pageComMake
			// runs only after validation passes.
			startCheck();

			//解析処理
			if(DataUtil.isNull(getRequest().getParameter("page_move")) &&
			   DataUtil.isNull(getRequest().getParameter("sort_div"))  &&
			   DataUtil.isNull(getRequest().getParameter("sort_key")) )
			{
				//Converterコール
				EntryDataOutputSingleSearchControllerConverter objConverter = new EntryDataOutputSingleSearchControllerConverter(this);
				//Validatorコール
				EntryDataOutputSingleSearchValidator objValidator = new EntryDataOutputSingleSearchValidator(this);

				//リクエストパラメータを取得
				controllerObject = objConverter.convert(getRequest());

				//入力項目チェック処理
				objValidator.validate(controllerObject);

				//PageCom作成
				pageComMake(getRequest(),strContentsName);
			}
			else
			{
				// The page info must already be in the session from an earlier new search, because
				// the calls below do not test it for null.
				PageCom objPageMove = null;

				//セッションからページ情報オブジェクトを取得する
				objPageMove = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

				//ページ番号計算
				if (!DataUtil.isNull(getRequest().getParameter("page_move")))
				{
					// The raw page_move value is handed to PageNumberCalc, which computes the new
					// page number.
					objPageMove.PageNumberCalc(getRequest().getParameter("page_move").toString());
				}

				//並替区分を取得する
				if (!DataUtil.isNull(getRequest().getParameter("sort_div")))
				{
					 // A sort_div or sort_key that is sent replaces the stored value; one that is
					 // absent keeps the stored value.
					 objPageMove.setSortDiv(getRequest().getParameter("sort_div"));
				}

				//並替キーを取得する
				if (!DataUtil.isNull(getRequest().getParameter("sort_key")))
				{
					 objPageMove.setSortKey(getRequest().getParameter("sort_key"));
				}

				//PageCom更新
				getScmSession().setSessionPageMoveInfo(strContentsName,objPageMove);

				//セッションから受け取りControllerObjectを取得する
				controllerObject = (EntryDataOutputSingleSearchControllerObject)getScmSession().getSessionInputValue("EntryDataOutputSingleSearch");
			}
		}
		catch (RequestException obje)
		{
			// Request errors, such as validation failures, are rethrown unchanged, while other
			// failures are turned into system exceptions.
			throw obje;
		}
		catch (ScmSystemException obje)
		{
			throwSystemException(obje);
		}
		catch (Exception obje)
		{
			//システム例外が発生した場合
			throwSystemException("check", obje);
		}
		finally
		{
			// Runs on every path, so startCheck and endCheck stay paired.
			endCheck();
		}
	}

	/**
	 * サービス処理
	 * @return サービス処理結果（null）
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException
	{
		ServiceResult objResult = null;
		EntryDataOutputSingleSearchEvent objEvent = null;
		EntryDataOutputSingleSearchEventResult objEventResult = null;

		PageCom objPageMove = null;

		try
		{
			// The output setting code becomes the log key info before startService begins logging.
			setKeyInfo("strOutputSettingCd=" + controllerObject.strOutputSettingCd);
			startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput", "sprist.sep.log_disposal." + this.getClass().getName());

			//セッションからページ情報オブジェクトを取得する
			objPageMove = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

			//イベント作成
			objEvent = (EntryDataOutputSingleSearchEvent)createSepEvent("sep_entrydataoutput","EntryDataOutputSingleSearch",this);
			// The event gets the whole controller object and the session page info. blnReturnFlg
			// is set to false for this search.
			objEvent.strOutputSettingCd = controllerObject.strOutputSettingCd;
			objEvent.controllerObject = controllerObject;
			objEvent.pageCom = objPageMove;
			objEvent.blnReturnFlg = false;

			//イベントの発行
			objEventResult = (EntryDataOutputSingleSearchEventResult)dispatchEvent(objEvent);

			//総ページ数を求める
		    objPageMove.setSearchCount(objEventResult.lngCount);

		    // The same three-parameter test as in check. On a new search, setPageComSortKey
		    // registers the column names and saves the page info itself, while paging and sorting
		    // only save the updated count.
		    if(DataUtil.isNull(getRequest().getParameter("page_move")) &&
				DataUtil.isNull(getRequest().getParameter("sort_div"))  &&
				DataUtil.isNull(getRequest().getParameter("sort_key")) )
			{
		    	//ソート情報をセット
		    	setPageComSortKey(getRequest(),strContentsName,objEventResult.setupIndicateArticle,objPageMove);
			}
			else
			{
				 //PageCom更新
				 getScmSession().setSessionPageMoveInfo(strContentsName,objPageMove);
			}

			//ViewConverter
			EntryDataOutputSingleSearchViewConverter objViewConv = new EntryDataOutputSingleSearchViewConverter(this);

			//ViewConverterコール
			objViewConv.convert(getRequest(), controllerObject, objEventResult.daoObject, objEventResult.commonSearchArticle,
					objEventResult.conditionDAOObject, objEventResult.setupIndicateArticle,
					objEventResult.commonIndicateArticle,getUserInfo().getUserID());
		}
		catch (ApplicationException obje)
		{
			// As in check, application errors pass through unchanged, while other exceptions
			// become system exceptions.
			throw obje;
		}
		catch(ScmSystemException obje)
		{
			throwSystemException(obje);
		}
		catch (Exception obje)
		{
			//システム例外が発生した場合
			throwSystemException("service", obje);
		}
		finally
		{
			endService();
		}
		// Always returns null.
		return objResult;
	}

	/**
	 * PageComを作成する
	 * @param pobjRequest
	 * @param pstrContentsName コンテンツ名
	 * @exception SystemException
	 */
	private void pageComMake(HttpServletRequest pobjRequest,String pstrContentsName) throws SystemException
	{
		// Replaces any stored page info for this content with page 1, an empty sort key and
		// ascending order, so each new search starts from the first page.
		PageCom objPageMove = null;
		objPageMove = new PageCom();

		// 表示ページ情報を"1"でセットする
		objPageMove.setPageNumber(1L);

		//ソートキーを初期化
		objPageMove.setSortKey("");

		//ソート順を初期化
		objPageMove.setSortDiv("asc");

		//ページコムをセッションに退避する
		getScmSession().setSessionPageMoveInfo(pstrContentsName,objPageMove);
	}

	/**
	 * 並替キーの設定処理を行う（共通処理）
	 * @param pobjRequest
	 * @param pstrContentsName コンテンツ名
	 * @param pobjSetupDAO 設定データ情報DAOObjectの配列
	 * @param pobjPageCom ページ情報オブジェクト
	 * @exception SystemException
	 */
	private void setPageComSortKey(HttpServletRequest pobjRequest,String pstrContentsName,SepOutputFormSetupDAOObject[] pobjSetupDAO,PageCom pobjPageCom) throws SystemException
	{

		int i = 0;

		// Sort names are registered in a fixed order: five basic-data columns first, then one name
		// per setup row.
		pobjPageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PTTN_NO");
		pobjPageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.WF_STATUS"); //状態
		pobjPageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV"); //データ登録区分
		pobjPageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.WF_USE_DIV"); //ワークフロー画面管理区分
		pobjPageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PROCESS_CD");

		// Each setup row adds "SEP_COL" followed by its detail number; for example, detail number
		// 7 gives "SEP_COL7". A null array throws here, and the exception reaches service's
		// generic catch.
		for(i = 0;i < pobjSetupDAO.length;i++)
		{
			pobjPageCom.setSortKeyName("SEP_COL" + DataUtil.toString(pobjSetupDAO[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO));
		}

		//PageCom更新
		getScmSession().setSessionPageMoveInfo(pstrContentsName,pobjPageCom);
	}
}

/*
 * Cancels a registered entry. It loads the entry's basic data for the pattern and history number,
 * records a history entry, optionally re-registers the data under the newest form version, and
 * finally marks the data cancelled through the DAO. All steps run between startBiz and endBiz. One
 * system timestamp taken at the start is used for the cancel record. The returned result carries
 * no data of its own.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.InputFormDataObject;
import jp.co.elravex.sprist.sep.comservice.MakeHistoryCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchCancelDAOIF;

/**
 * 登録データ取消ビジネスクラス
 */
public class EntryDataSearchCancelBiz extends SepBiz {
	
	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public EntryDataSearchCancelBiz(SepEvent event) {
		super(event);
	}
	
	/**
	 * サービス処理を行う。
	 *  
	 * @param daoif EntryDataSearchCancelDAOIF
	 * @param e EntryDataSearchCancelEvent
	 * @return EntryDataSearchCancelEventResult
	 * @throws ApplicationException 
	 * @throws SystemException 
	 */
	public EntryDataSearchCancelEventResult service(
			EntryDataSearchCancelDAOIF daoif,
			EntryDataSearchCancelEvent e) throws SystemException, ApplicationException {
		
		EntryDataSearchCancelEventResult r = null;
		
		SepEntryBasicDataDAOObject entryBasicDataDAOObject = null;
		SepMInputFormDAOObject mInputFormDAOObject = null;
		
		// 最大バージョン
		String strMaxVersion;
		// Always false here; it is passed to entryUserData as its continue flag.
		boolean blnContinue = false;
		Date processingDate;
		BigDecimal bdecMaxHistoryNo = null;
		InputFormDataObject inputFormDataObject = null;
		
		try {
			// ＤＢトランザクション開始
			startBiz();
			
			// データ取得共通クラス
			DataGetCom dataGetCom = new DataGetCom();
			// マスタ取得共通クラス
			MasterGetCom masterGetCom = new MasterGetCom();
			// システム日時の取得
			processingDate = DateUtil.getSysDate();
			// 履歴作成共通クラス
			MakeHistoryCom makeHistoryCom = new MakeHistoryCom();
			// 入力フォーム共通クラス
			InputFormCom inputFormCom3 = new InputFormCom();
			r=new EntryDataSearchCancelEventResult();
			
			// 登録基本データを取得する
			entryBasicDataDAOObject = dataGetCom.getExEntryBasicData(e.strPttnNo, Long.parseLong(e.strHistoryNo));
			// The history number string is parsed with Long.parseLong before the lookup, so a
			// non-numeric value raises NumberFormatException, which the generic catch turns into a
			// system exception. A missing record is reported with message W-00-028 and the event's
			// back application and service ids.
			if(entryBasicDataDAOObject == null){
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
						e.strBackApplicationId, e.strBackServiceId);
			}
				
			// 履歴データの登録
			makeHistoryCom.makeHistory(entryBasicDataDAOObject.strPTTN_NO, entryBasicDataDAOObject.strLAST_UPDATE_YMDHMS, true,
					e.strBackApplicationId, e.strBackServiceId);

			// 取消時の入力フォーム設定がある場合、最新バージョンでデータを再登録する
			if (inputFormCom3.getExInputFormSetupCancel(entryBasicDataDAOObject.strINPUT_FORM_CD,
					entryBasicDataDAOObject.strINPUT_FORM_VERSION_CD, "1") != null) {
				
				// 最大履歴Ｎｏを取得
				bdecMaxHistoryNo = inputFormCom3.getMaxHistoryNo(entryBasicDataDAOObject.strPTTN_NO);
				// 入力フォームバージョンコードの最大値を取得する
				strMaxVersion = masterGetCom.getExMInputFormMaxVersion(entryBasicDataDAOObject.strINPUT_FORM_CD);
				// Re-registration needs the highest version of the form; a blank result is
				// reported with W-01-086 before the master lookup at that version.
				if(DataUtil.isNull(strMaxVersion)){
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-086", null, null),
							e.strBackApplicationId, e.strBackServiceId);
				}
				// 入力フォームマスタ取得
				mInputFormDAOObject = masterGetCom.getExMInputForm(
						entryBasicDataDAOObject.strINPUT_FORM_CD,
						strMaxVersion);
				if(mInputFormDAOObject == null){
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
							e.strBackApplicationId, e.strBackServiceId);
				}
					
				// A second InputFormCom is bound to the form code and highest version, separate
				// from the one used only to check the cancel setup.
				InputFormCom inputFormCom1 = new InputFormCom(
						entryBasicDataDAOObject.strINPUT_FORM_CD,
						strMaxVersion,
						e.getUserInfo().getUserID());
				inputFormCom1.setErrorBackInfo(e.getErrorBackInfo());
				
				// 入力フォームから取得
				inputFormCom1.loadInputFormFile(e.strPttnNo,bdecMaxHistoryNo.longValue(), true, true, false);
				
				// バイトデータ取得
				byte[] fileData = inputFormCom1.getByteFileData();

				// The bytes loaded for the pattern at the highest history number are captured
				// before loadFormatFile and put back after it, so readInputFormFileData parses
				// that entry data with the newest format loaded.
				inputFormCom1.loadFormatFile();
				
				inputFormCom1.setByteFileData(fileData);
				// ファイル解析
				inputFormDataObject = inputFormCom1.readInputFormFileData();
				// The parsed header and detail values are re-registered under the same pattern
				// number, and the spreadsheet data is also kept on the event.
				e.setXlsData(inputFormDataObject.getXlsData());
				// データ登録
				inputFormCom1.entryUserData(e.strPttnNo, inputFormDataObject.getHeadValue(),
						inputFormDataObject.getDetailValue(), blnContinue);
			}
			
			// 登録者ログインコードをセット
			String strEntryLoginUserCode = e.strInputFormEntryUserCd;
			
			// 現在日時を文字列にしてセット
			String strSysDate = DateUtil.toDateFormat(processingDate, "yyyy/MM/dd|HH:mm:ss");

			// ユーザデータを取消しする。
			daoif.cancelData(
					e.strPttnNo,
					e.strHistoryNo, 
					strEntryLoginUserCode,
					strSysDate);
		}
		catch (ApplicationException ap) {
			throw ap;
		}
		catch (ScmSystemException se) {
			throw se;
		}
		catch (Exception ex) {
			// ScmSystemException is caught ahead of Exception so it is rethrown as is rather than
			// wrapped again; endBiz in finally runs on every path.
			throwScmSystemException(ex);
		}
		finally {
			// ＤＢトランザクション終了
			endBiz();
		}
		return r;
	}
}

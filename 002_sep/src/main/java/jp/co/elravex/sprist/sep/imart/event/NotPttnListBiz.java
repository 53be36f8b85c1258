/*
 * Searches rows through NotPttnListDAOIF and returns their total count together with the fetched
 * rows, with names localized. service first loads the user's authority conditions and the display
 * setting, then derives an optional user-code filter and a keyword from the screen's controller
 * object. It runs the DAO count and, only when that count is positive, the DAO select with the
 * same six arguments. Each fetched row gets an appointee count from MasterGetCom and is replaced
 * by its locale-adjusted copy.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.imart.dao.NotPttnListDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.NotPttnListDAOObject;

//---------------------------------
//SPRIST一部処理パターン未作成データの検索ロジッククラス
//---------------------------------
public class NotPttnListBiz extends SepBiz {

	public NotPttnListBiz(SepEvent sepEvent) {
		super(sepEvent);
	}

	
	//---------------------------------------------------
	// イベントロジックを実装します。
	//---------------------------------------------------	
	public NotPttnListEventResult service(NotPttnListDAOIF daoif , NotPttnListEvent event)
			 throws SystemException {

		NotPttnListEventResult result 			 		   = null;
		NotPttnListDAOObject daoObject[]                   = null;
		
		DataGetCom           dataGetCom                    = null;
		ParameterCom 		 parameterCom 				   = null;
		// Stays empty when neither a process code nor a matching pattern number is given, and both
		// DAO calls then receive "".
		String               strKeyword                    = "";

		
		try {
			/* イベント開始処理 */
			startBiz();
			
			/* ロジッククラスのインスタンス生成 */
			dataGetCom = new DataGetCom();
			
			// Created once and reused for every fetched row in the loop below.
			MasterGetCom masterCom = new MasterGetCom();
			parameterCom = new ParameterCom();
			result = new NotPttnListEventResult();
			
			//カウントなど、初期化
			long lngCount         		 	  		= 0;
		
			/* ユーザﾟの権限情報を取得する */
			UserAuthConditionInfo userAuthConditionInfo = dataGetCom.getUserAuthConditionInfo(
																		   event.getUserInfo().getUserID()
																		   ,DateUtil.getSysDate());

			/* 表示･非表示設定を取得 */
			String indicateDiv = parameterCom.getNotPttnListIndicateDiv();

			/* 代行者を選択している場合はﾕｰｻﾞCDで抽出する */
			String userCd = "";
			// With setting "2", the agent user code is used when set and otherwise the logged-in
			// user's id; any other setting leaves userCd empty for both queries. A null setting
			// throws NullPointerException here, which the generic catch passes to
			// throwScmSystemException.
			if(indicateDiv.equals("2")) {
				if(DataUtil.isNull(event.controllerObject.strAgtUserCd)) {
					/* 代行者画面未設定 */
					userCd =  event.getUserInfo().getUserID();
				}else {
					/* 代行者画面設定済み */
					userCd = event.controllerObject.strAgtUserCd;
				}
			}
			
			
			/* キーワード検索 */
			if(!DataUtil.isNull(event.controllerObject.strProcessCd)){
				/* BPWアプリKeyの取得 */
				strKeyword = dataGetCom.getBpwApplicationKey(
											event.controllerObject.strProcessDefCd  /* プロセス定義ID */
											,event.controllerObject.strProcessVersionCd /* プロセスバージョン */
											,event.controllerObject.strProcessCd      /* プロセスID */
											,String.valueOf((2)));  /* プロセス状態(実行中) */
			}else if(!DataUtil.isNull(event.controllerObject.strPttnNo)){
				
				/* BPWアプリKeyの取得 */
			
				strKeyword = event.controllerObject.strPttnNo;
				
				/* パターン番号に該当するデータの存在確認 */
				lngCount = daoif.selectDataCount(event.controllerObject.strProcessDefCd,
												 event.controllerObject.strProcessCd,
												 strKeyword,
												 userAuthConditionInfo,
												 userCd,
												 event.pageCom);
				
				/* 画面に表示しない */
				if(lngCount == 0){
					// A process code takes priority over a pattern number. A pattern number
					// matching zero rows is dropped, so the count below runs with an empty
					// keyword. A pattern number that does match runs the same count query twice.
					strKeyword = "";
				}
				
			}
				

			//データ件数を取得
			lngCount = daoif.selectDataCount(event.controllerObject.strProcessDefCd,
					                          event.controllerObject.strProcessCd,
					                          strKeyword,
					                          userAuthConditionInfo,
					                          userCd,
					                          event.pageCom);

			// With a count of 0 the select is skipped and daoObject stays null. Example: no
			// matches gives lngCount 0 and an empty array in the result.
			if(lngCount > 0){
				//データ取得
				daoObject = daoif.selectData(event.controllerObject.strProcessDefCd,
						                      event.controllerObject.strProcessCd,
						                      strKeyword,
						                      userAuthConditionInfo,
						                      userCd,
						                      event.pageCom);
				
				
				// A new SepLocaleInputForm is built for every row, keyed by that row's input form
				// code and version.
				for(int i = 0 ; i < daoObject.length ; i++) {
					/* 指定者人数取得 */
					daoObject[i].lngInputFormDataExtractOptionAppointCount = masterCom.getExInputFormDataExtractOptionAppointCount(daoObject[i].strINPUT_FORM_CD, daoObject[i].strINPUT_FORM_VERSION_CD);
					
					/* 言語対応 */
					SepLocaleInputForm localeBean = new SepLocaleInputForm(DataGetCom.getLocale(), daoObject[i].strINPUT_FORM_CD, daoObject[i].strINPUT_FORM_VERSION_CD);
					// Throws ClassCastException if setIndicateName returns another type, which the
					// generic catch then wraps.
					daoObject[i] = (NotPttnListDAOObject)localeBean.setIndicateName(daoObject[i]);
				}
			}

			
			//イベント結果セット
			result.lngCount = lngCount;
			// Callers always get an array, never null, so they can iterate without a null check.
			if(daoObject == null){
				result.daoObject = new NotPttnListDAOObject[0];
			}else{
				result.daoObject = daoObject;
			}	
			
		} catch(ScmSystemException   e) {
			// Passed through unchanged so that it is not wrapped again by throwScmSystemException.
			throw e;
			
		} catch(Exception e) {
			
			throwScmSystemException(e);
			
		} finally {
			// Pairs with the startBiz at the top of the try and runs on success and on failure
			// alike.
			endBiz();
		}
		

		
		return result;

	}
	
}

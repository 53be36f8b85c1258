/*
 * Builds the session view model for the input-history screen from the event's result arrays.
 * Column headers are built only when at least one history row exists: common form items come
 * first, each named through code table DIV054 and typed "01", then the individual items with their
 * own name and type. Each history row becomes one form entry whose value array shows names in
 * place of the raw workflow-status and data-entry codes. The finished model, with the back flag,
 * is stored in the session output under "EntryDataSearchHistory".
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHistoryIndicateArticleFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHistoryIndicateFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHistoryIndicateVM;

/**
 * SEP取込情報閲覧 入力情報照会
 * 画面の出力用コンバータ
 */
public class EntryDataSearchHistoryViewConverter extends SepViewConverter {
	/**
	 * コンストラクタ
	 * @param controller
	 */
	public EntryDataSearchHistoryViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * コンバータ処理
	 * @param request
	 * @param daoObject
	 * @param commonIndicateArticle_
	 * @param indicateDAOObject
	 * @param hdnBACK_FLG
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest request,
			EntryDataSearchHistoryDAOObject[] daoObject,
			SepInputFormCommonArticleDAOObject[] commonIndicateArticle_,
			SepInputFormSetupDAOObject[] indicateDAOObject,
			String hdnBACK_FLG)
			throws SystemException, ApplicationException {

		// Stays null when daoObject is null, so formHistoryList is then null; an empty daoObject
		// gives an empty array instead.
		EntryDataSearchHistoryIndicateFormVM[] ees = null;

		try {
			startConvert();

			// 共通部品のインスタンス
			DataGetCom dataGetCom = new DataGetCom();

			// 現在時刻
			Date sysdate = DateUtil.getSysDate();

			// Single screen model for the whole page; sysdate above is taken once, so every row's
			// approver name is resolved for the same moment.
			EntryDataSearchHistoryIndicateVM ee = new EntryDataSearchHistoryIndicateVM();
                        // eeTemp stays empty when daoObject is null or empty, and the toArray call
                        // further down then gives an empty header list.
                        ArrayList eeTemp = new ArrayList();
			// ヘッダー出力
			if(daoObject != null && daoObject.length > 0){
                            eeTemp = new ArrayList();
                            
                            // Common items are added before individual ones, so with 2 common and
                            // 3 individual items the header holds 5 entries, the common ones at
                            // positions 0 and 1.
                            if(commonIndicateArticle_ != null ){
					for(int count=0;count<commonIndicateArticle_.length;count++){
                                            
                                         // The display name comes from code table DIV054, keyed by
                                         // the item's common article division, and the data type
                                         // is fixed to "01".
                                         EntryDataSearchHistoryIndicateArticleFormVM ieeTemp = new EntryDataSearchHistoryIndicateArticleFormVM();   
						// 共通帳票項目名称
						ieeTemp.dspINDICATE_ARTICLE_NAME = DataUtil.toString(dataGetCom.getCdName("DIV054", commonIndicateArticle_[count].strCOMMON_ARTICLE_DIV));
						// 入力フォームデータ型区分（01：共通帳票項目、02：個別項目）
						ieeTemp.hdnINPUT_FORM_DATA_TYPE_DIV = "01";
						// 共通帳票項目区分
						ieeTemp.hdnCOMMON_ARTICLE_DIV = commonIndicateArticle_[count].strCOMMON_ARTICLE_DIV;
                                                eeTemp.add(ieeTemp);
					}
                            }
			
                            // Individual items keep the name and data type given by each DAO row
                            // rather than a fixed code.
                            if(indicateDAOObject != null ){
                                    for(int count=0;count<indicateDAOObject.length;count++){
                                    	EntryDataSearchHistoryIndicateArticleFormVM ieeTemp = new EntryDataSearchHistoryIndicateArticleFormVM();   
                                        // 表示項目名称
					ieeTemp.dspINDICATE_ARTICLE_NAME = indicateDAOObject[count].strINDICATE_ARTICLE_NAME;
					// 入力フォームデータ型区分（01：共通帳票項目、02：個別項目）
					ieeTemp.hdnINPUT_FORM_DATA_TYPE_DIV = indicateDAOObject[count].strINPUT_FORM_DATA_TYPE_DIV;

					eeTemp.add(ieeTemp);
                                    }
                            }
                            String wfStatusClmName = "SEP_COLC08".toLowerCase();
                            // Only the first row's column list is used for this header position,
                            // looked up under the lowercase name "sep_colc08"; a value below zero
                            // means the column is absent.
                            ee.lngWfStatusIndicatePosition = daoObject[0].aryClmName.indexOf(wfStatusClmName);
                        }

                        // 申請明細
                        if(daoObject != null ){
                                ees = new EntryDataSearchHistoryIndicateFormVM[daoObject.length];
                                for(int i=0;i<daoObject.length;i++){
                                        // The last-update string is parsed and re-formatted as
                                        // yyyy/MM/dd HH:mm:ss, the history number goes through
                                        // DataUtil.toString, and the approver name is resolved as
                                        // of sysdate.
                                        ees[i] = new EntryDataSearchHistoryIndicateFormVM();
                                        // 申請No
                                        ees[i].hdnPTTN_NO = daoObject[i].strPTTN_NO;
                                        // 履歴No
                                        ees[i].hdnHISTORY_NO = DataUtil.toString(daoObject[i].bdecHISTORY_NO);
                                        // プロセス
                                        ees[i].dspPROCESS_CD = daoObject[i].strPROCESS_CD;
                                        // 最終更新年月日時分秒
                                        ees[i].hdnLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(DateUtil.toDateType(daoObject[i].strLAST_UPDATE_YMDHMS), "yyyy/MM/dd HH:mm:ss");
                                        // 値
                                        ees[i].dspVALUE = daoObject[i].strVALUE;
                                        // WFステータス名称
                                        ees[i].dspWF_STATUS_NAME = TagCom.getWfStatusName(daoObject[i].strWF_STATUS);
                                        // 承認区分名称
                                        ees[i].dspAPPROVAL_STATUS_NAME = TagCom.getApprovalStausName(daoObject[i].strAPPROVAL_STATUS);
                                        // 承認者名称
                                        ees[i].dspAPPROVAL_USER_NAME = dataGetCom.getUserNameUserCd(daoObject[i].strAPPROVAL_USER_CD,sysdate);

                                        ees[i].hdnINPUT_FORM_CD = DataUtil.toString(daoObject[i].strINPUT_FORM_CD);
                                        ees[i].hdnNPUT_FORM_VERSION_CD = DataUtil.toString(daoObject[i].strINPUT_FORM_VERSION_CD);

                                        // WFステータス値
                                        String wfStatusClmName = "SEP_COLC08".toLowerCase();
                                        // dspVALUE holds the row's strVALUE array itself, so the
                                        // replacements below also change that array in the DAO
                                        // row; a position found in aryClmName indexes it, so both
                                        // must share column order.
                                        int position = daoObject[i].aryClmName.indexOf(wfStatusClmName);
					if (position >= 0) {
                                            // The raw workflow status in that column is replaced
                                            // with the same display name shown in
                                            // dspWF_STATUS_NAME.
                                            ees[i].dspVALUE[position] = TagCom.getWfStatusName(daoObject[i].strWF_STATUS);
                                        }
                                        // データエントリー区分値
                                        String dataEntryDivClmName = "SEP_COLC07".toLowerCase();
                                        int position2 = daoObject[i].aryClmName.indexOf(dataEntryDivClmName);
					if (position2 >= 0) {
                                            // The data-entry division column, found as
                                            // "sep_colc07", shows its name from code table DIV056
                                            // instead of the raw code.
                                            ees[i].dspVALUE[position2] = DataUtil.toString(dataGetCom.getCdName("DIV056", daoObject[i].strDATA_ENTRY_DIV));
                                        }
                                        
                                }
                        }
			
                        // An array sized to the list gives a typed array of exactly that length,
                        // which is empty when no header was built.
                        ee.formIndicateArticle = (EntryDataSearchHistoryIndicateArticleFormVM[])eeTemp.toArray(new EntryDataSearchHistoryIndicateArticleFormVM[eeTemp.size()]);
                        ee.formHistoryList = ees;
                        // 戻るフラグ
                        ee.hdnBACK_FLG = hdnBACK_FLG;
			// アクションフォーム → セッションビューオブジェクト
			this.getScmSession().setSessionOutputValue("EntryDataSearchHistory", ee);
		} catch (Exception e) {
			// The session output is stored only as the last step of the try, so a failure before
			// it leaves the previous model in place and goes to throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}

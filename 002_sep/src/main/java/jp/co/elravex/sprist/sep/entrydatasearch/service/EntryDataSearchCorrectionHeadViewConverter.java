/*
 * Builds the head view model of the correction screen from values the caller has already gathered,
 * then stores it in the session output area under "EntryDataSearchCorrectionHead". Strings pass
 * through DataUtil.toString, the two attachment counts are narrowed from BigDecimal with intValue,
 * and the long counts and the reuse flag are copied unchanged. The attachment list is spread into
 * two fixed arrays of ten slots: one holds physical file names and the other holds display names.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchCorrectionHeadVM;

//##################################################
//*  機能名     : EntryDataSearchCorrection
//##################################################
public class EntryDataSearchCorrectionHeadViewConverter extends SepViewConverter{
	public EntryDataSearchCorrectionHeadViewConverter(SepServiceController service){
	    super(service);
	}

	// ##################################################
	// *  変換
	// ##################################################
	public void convert(   HttpServletRequest request
						, String                     inputFormCd            // 入力フォームコード
						, String                     pattern_version_cd     // 入力フォームバージョンコード
			            , String                     pattern_no             // パターン番号
			            , String                     inputFormFileName      // 入力フォームファイル名
			            , ArrayList                   aryAttachFileName      // 添付ファイル名
						, String                     lastUpdate             // 最終更新年月日時分秒
						, BigDecimal                 attachFileCount        // 添付ファイル数
						, BigDecimal                 attachFileCountSetup   // 添付ファイル数設定値
						, long lngInputFormDataExtractOptionAppointCount // READコマンドオプション項目数設定値
						, long lngInputFormDataExtractCount // READコマンド数設定値
						, String backFlg                              // 戻るボタンフラグ
						, String entryBackFlg                              // 戻るボタン申請書フラグ
						, String strInputFormEntryUserCd				// 起票者コード
						, String companyCd //会社コード
						, String org //組織コード
		                , String strTEMP_SAVE_FILE_EXIST             //一時保存ファイル有無
						, long lngInputFormDataExtractCommonCount	// READコマンドオプション項目数共通設定値
						, boolean blnInputFormDataExtractReUseFlg //再利用フラグ
						, String strPRESENT_REQUEST_CD // 現在の限定承認依頼の可否
	                  )  throws SystemException, ApplicationException {
		EntryDataSearchCorrectionHeadVM view = null;
		try {
			startConvert();

			//ViewModelの生成
			view = new EntryDataSearchCorrectionHeadVM();

			view.hdnINPUT_FORM_CD = DataUtil.toString(inputFormCd);
			view.hdnINPUT_FORM_VERSION_CD = DataUtil.toString(pattern_version_cd);
			view.hdnPTTN_NO = DataUtil.toString(pattern_no);
			view.hdnINPUT_FORM_FILE_NAME = DataUtil.toString(inputFormFileName);
			view.hdnLAST_UPDATE_YMDHMS = DataUtil.toString(lastUpdate);
			// intValue drops any fraction and keeps only the low 32 bits of the integer part, so
			// 3.0 becomes 3.
			view.lngATTACH_FILE_COUNT = attachFileCount.intValue();
			view.lngATTACH_FILE_COUNT_SETUP = attachFileCountSetup.intValue();

			view.lngInputFormDataExtractOptionAppointCount  = lngInputFormDataExtractOptionAppointCount;
			view.lngInputFormDataExtractCount  = lngInputFormDataExtractCount;

			view.hdnBACK_FLG = DataUtil.toString(backFlg);
			view.hdnENTRY_BACK_FLG = DataUtil.toString(entryBackFlg);
			view.hdnINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(strInputFormEntryUserCd);

			view.hdnCOMPANY_CD = DataUtil.toString(companyCd);
			view.hdnORGN_CD = DataUtil.toString(org);

            view.hdnTEMP_SAVE_FILE_EXIST = DataUtil.toString(strTEMP_SAVE_FILE_EXIST);

            view.lngInputFormDataExtractCommonCount  = lngInputFormDataExtractCommonCount;
            view.blnInputFormDataExtractReUseFlg = blnInputFormDataExtractReUseFlg;

            // 添付ファイルの設定（最大10件）
            view.hdnATTACH_FILE_NAME = new String[10];
            view.dspATTACH_FILE_NAME = new String[10];

			view.hdnPRESENT_REQUEST_CD = DataUtil.toString(strPRESENT_REQUEST_CD);
            // When index i is below the list size, the slot takes the physical name into the
            // hidden array and the display name into the shown array, and otherwise it gets an
            // empty string. With three attachments, slots 0 to 2 are filled and slots 3 to 9 are
            // empty, and attachments beyond the tenth are not copied.
            for (int i = 0; i < 10L; i++) {
                if (i < aryAttachFileName.size()){
                    // Each list element is cast to ScmFileObject, so any other type in the list
                    // raises a ClassCastException that reaches the catch below.
                    view.hdnATTACH_FILE_NAME[i] = ((ScmFileObject)aryAttachFileName.get(i)).getPhysicalFileName();
                    view.dspATTACH_FILE_NAME[i] = ((ScmFileObject)aryAttachFileName.get(i)).getFileName();
                }
                else {
                    view.hdnATTACH_FILE_NAME[i] = "";
                    view.dspATTACH_FILE_NAME[i] = "";
                }
            }
            // The view is stored only after the arrays are filled, so an earlier exception leaves
            // the session output untouched and goes to throwScmSystemException.
            getScmSession().setSessionOutputValue("EntryDataSearchCorrectionHead", view);

		}
		catch (Exception ex) {
			throwScmSystemException(ex);
		}
		finally {
			endConvert();
		}

	}//convert()


}//EntryDataSearchCorrectionHeadViewConverter

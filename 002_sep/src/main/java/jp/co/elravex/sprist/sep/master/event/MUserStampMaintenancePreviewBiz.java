/*
 * Builds a PDF preview of a user's personal stamp. service loads the user stamp record and the
 * stamp master it points to, copies a fixed template PDF into a work folder, and writes
 * label/value rows for the stamp's supplementary fields and an optional date. It then stamps that
 * data onto the template and returns the result. StampPdfCom is driven in a fixed sequence: init,
 * work folder, template, data file, format file, page and position, stamping, then reading the PDF
 * back. getDateString supplies the date text.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.comservice.StampPdfCom;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenancePreviewDAOIF;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/** 個人印メンテナンス ビジネスクラス 印影プレビュー */
public class MUserStampMaintenancePreviewBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * 
	 * @param event SepEvent
	 */
	public MUserStampMaintenancePreviewBiz(SepEvent event) {
		super(event);
	}

	
	//--------------------------------------------------

	/**
	 * 印影プレビュー処理
	 * 
	 * @param dao DAO
	 * @param event イベントオブジェクト
	 * @return 実行結果
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */
	public MUserStampMaintenancePreviewEventResult service(MUserStampMaintenancePreviewDAOIF dao
		, MUserStampMaintenancePreviewEvent event)
		throws SystemException, ApplicationException{
		
		// ライセンスチェック
		if (!SepLicenseManager.getLicenseProductSepMakePdf().isInstall()) {

			// The license check sits before the try block, so when the PDF product is not
			// installed the error leaves without startBiz, closeFile or endBiz being called.
			ExceptionCom.throwApExceptionClose(
				DataGetCom.getMessage("sprist.sep.E-01-013", null, null));
		}
		
		MUserStampMaintenancePreviewEventResult result = null;
		// Stays null if startBiz or getStampPdfCom throws, which is why the finally block checks
		// it before calling closeFile.
		StampPdfCom stampPdfCom = null;
		String strTransaction_SID = null;
		String strGroup_SID = null;
		String strIodFormatFilePath = null;
		String strIodFormatFileName = null;
		String[] iodLineData = null;
		BigDecimal nStampX = null;
		BigDecimal nStampY = null;
		
		try {
			
			// 処理開始時に処理
			startBiz();
			
			/** pdf加工操作クラス */
			stampPdfCom = MakePdfManager.getStampPdfCom();
			
			// トランザクションIDを生成
			strTransaction_SID = new Identifier().get();
			// ログイングループID取得
			strGroup_SID = event.getUserInfo().getLoginGroupID();
			
			// IOWebモジュール存在チェック
			if (!stampPdfCom.checkIOWebModule()) {
				// The module checks run before any record is read, and each missing module reports
				// its own message: E-01-008 for IOWeb and E-01-009 for MakeUp.
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-008", null, null));
			}
			
			// MakeUpモジュール存在チェック
			if (!stampPdfCom.checkMakeUpModule()) {
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-009", null, null));
			}
			
			result = new MUserStampMaintenancePreviewEventResult();
			// obj supplies the user code and stamp group code that select the user stamp row. That
			// row's own group and stamp codes then select the stamp master, so the master read is
			// the one named by the user's record.
			MUserStampMaintenanceCorrectionControllerObject obj = event.controllerObject;
			
			// PDFファイルを作成
			
			// プレビュー対象の 個人印情報 を取得
			SepMUserStampDAOObject sepMUserStampDAOObject = dao.selectMUserStamp(
				obj.strUSER_CD, obj.strSTAMP_GROUP_CD);
			// 選択された 対象印 情報を取得
			SepMStampDAOObject sepMStampDAOObject = dao.selectMStamp(
				sepMUserStampDAOObject.strSTAMP_GROUP_CD, sepMUserStampDAOObject.strSTAMP_CD);
			
			/** テンプレートディレクトリのパス */
			strIodFormatFilePath = DataGetCom.getIODFormatFilePath();
			
			// pdf加工初期化処理
			if (!stampPdfCom.init(strTransaction_SID, strGroup_SID)) {
				// Failures of init, makeTempFolder, putPdf and stampingPdf all report the same
				// E-01-005 message, so the message alone does not tell which step failed.
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			// 作業用ディレクトリ 作成処理
			if (!stampPdfCom.makeTempFolder()) {
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			// Pdfファイル名
			strIodFormatFileName = "stamp_preview_format.pdf";
			stampPdfCom.setStampTargetPdfFileName(strIodFormatFileName);
			// 対象印位置を設定
			stampPdfCom.setBaseStampPosition("05");
			
			// プレビュー用テンプレートPDF取得
			NetworkFileCom fileCom = new NetworkFileCom(
				strIodFormatFilePath + "stamp_preview_format.pdf");
			
			/** 作業用ディレクトリにテンプレートPDFを格納 */
			boolean blnResult = stampPdfCom.putPdf(fileCom.loadFile());
			// putPdf receives the bytes loaded from the template under the IOD format path, and a
			// false return stops the run before any data file is written.
			if (!blnResult) {
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			// IODataファイルの中身を作成
			// プレビュー用テンプレートPDFに対して印影印字処理を行う
			
			ArrayList<String[]> listSepData = new ArrayList<String[]>();
			
			// 補足欄１
			// 対象印に補足欄１項目名の項目が存在する場合のみ出力
			if(!DataUtil.isNull(sepMStampDAOObject.strSTRING1_ARTICLE_NAME)) {
				
				/** 個別設定印項目1行分 */
				iodLineData = new String[2];
				// Each row is a new two-element array: [0] is the label from the stamp master and
				// [1] the value from the user stamp record. Only the label is tested, so the value
				// can be null.
				iodLineData[0] = sepMStampDAOObject.strSTRING1_ARTICLE_NAME;
				iodLineData[1] = sepMUserStampDAOObject.strSTRING1;
				
				// Rows are added in the fixed order STRING1, STRING2, STRING3, date, each only
				// when its label is set. With only the STRING2 and date labels set, the list holds
				// two rows.
				listSepData.add(iodLineData);
			}
			
			// 補足欄２
			// 対象印に補足欄２項目名の項目が存在する場合のみ出力
			if(!DataUtil.isNull(sepMStampDAOObject.strSTRING2_ARTICLE_NAME)) {
				
				/** 個別設定印項目2行分 */
				iodLineData = new String[2];
				iodLineData[0] = sepMStampDAOObject.strSTRING2_ARTICLE_NAME;
				iodLineData[1] = sepMUserStampDAOObject.strSTRING2;
				
				listSepData.add(iodLineData);
			}
			
			// 補足欄３
			// 対象印に補足欄３項目名の項目が存在する場合のみ出力
			if(!DataUtil.isNull(sepMStampDAOObject.strSTRING3_ARTICLE_NAME)) {
				
				/** 個別設定印項目3行分 */
				iodLineData = new String[2];
				iodLineData[0] = sepMStampDAOObject.strSTRING3_ARTICLE_NAME;
				iodLineData[1] = sepMUserStampDAOObject.strSTRING3;
				
				listSepData.add(iodLineData);
			}
			
			// 日付欄
			// 対象印に日付項目設定名の項目が存在する場合のみ出力
			if(!DataUtil.isNull(sepMStampDAOObject.strDATE_ARTICLE_NAME)) {
				
				/** 個別設定印項目4行分 */
				iodLineData = new String[2];
				iodLineData[0] = sepMStampDAOObject.strDATE_ARTICLE_NAME;
				// The value is the current system date as yy.MM.dd, not a stored value, so each
				// preview shows the day it was made.
				iodLineData[1] = getDateString("01");
				
				listSepData.add(iodLineData);
			}
			
			// IODataファイルを作成
			stampPdfCom.createIodocDataFile(listSepData);
			
			// iodocフォーマットファイル名を設定
			// 対象印情報の印影画像ファイル名から取得する
			stampPdfCom.setFormatIodFileName(sepMStampDAOObject.strSTAMP_FILE_NAME);
			
			// iodocファイルを作成
			stampPdfCom.createIodocIod();
			
			// 押印先ページ
			stampPdfCom.setStampPageNo("01", null);
			// 押印位置
			nStampX = BigDecimal.valueOf(0);
			nStampY = BigDecimal.valueOf(0);
			// Page "01" and offset (0, 0) are fixed here rather than read from any record, and
			// both are set before stampingPdf.
			stampPdfCom.setStampPosition(nStampX, nStampY);
			
			// IODataファイルを元にプレビュー用テンプレートPDFにStampingする
			if (!stampPdfCom.stampingPdf()) {
				ExceptionCom.throwApExceptionClose(
					DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			// プレビュー用PDFを取得
			result.objFile = new ScmFileTempObject(DataGetCom.getTempDirPath());
			result.objFile.setFileName("stamp_preview_format.pdf");
			result.objFile.setFileData(stampPdfCom.getPdf());
			
		}catch (ApplicationException e) {
			// Application and SCM system exceptions are rethrown unchanged, so only other
			// exceptions are wrapped by throwScmSystemException.
			throw e;
		}catch (ScmSystemException e) {
			throw e;
		} catch(Exception e) {
			this.throwScmSystemException(e);
		}finally {
			
			// リソース開放
			if(stampPdfCom != null) {
				try {
					// closeFile runs on success and on failure whenever stampPdfCom was created.
					// An IOException from it goes through the same wrapping as other errors.
					stampPdfCom.closeFile();
				} catch (IOException e) {
					this.throwScmSystemException(e);
				}
			}
			
			// 処理終了時に処理
			endBiz();
		}
		
		return result;
		
	}
	
	
	
	//--------------------------------------------------
	
	/**
	 * プレビュー用日付文字列を作成し返却する。
	 * 
	 * @param strKind 作成文字列種別（01:西暦表記、02:和暦表記）
	 * @return プレビュー用文字列
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */
	public String getDateString(String strKind) throws SystemException, ApplicationException{
		
		String strDate = null;
		int nYear = 0;
		
		// Both kinds start from the same yy.MM.dd string of the system date, and service passes
		// only "01".
		if("01".equals(strKind)){
			// 西暦表記
			strDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yy.MM.dd");
			
		} else if("02".equals(strKind)){
			// 和暦表記
			strDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yy.MM.dd");
			// ex.yy.MM.dd →16.03.14
			// 西暦下二桁をint型に変換
			nYear = Integer.parseInt(strDate.substring(0, 2));
			// 2016→H28へ変換
			nYear = nYear + (2028 - 2016);
			// H+年+月日部分 →H28.03.14
			strDate = "H" + nYear + strDate.substring(2, 8);
		}
		
		// Any kind other than "01" or "02", including null, returns null, because equals is called
		// on the literal.
		return strDate;
	}

}
